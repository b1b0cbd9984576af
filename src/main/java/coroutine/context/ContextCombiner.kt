/*
 * Fold step that adds one element to an accumulated context, dropping any older entry under the
 * same key and keeping the Interceptor outermost.
 */
package coroutine.context

import functions.FoldOperation
import lambda.FunctionBase

class ContextCombiner : FunctionBase<CoroutineContext>(2), FoldOperation<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val minusKey: CoroutineContext = acc.minusKey(element.key)
        // If the element's key was the only entry, the element alone is the result.
        if (minusKey === EmptyContext) return element
        // make sure interceptor is always last in the context
        val interceptor: Interceptor? = minusKey.get(Interceptor.InterceptorKey)
        if (interceptor == null) return CombinedContext(minusKey, element)
        val left: CoroutineContext = minusKey.minusKey(Interceptor.InterceptorKey)
        return if (left === EmptyContext) CombinedContext(element, interceptor) else CombinedContext(
            CombinedContext(
                left,
                element
            ), interceptor
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ContextCombiner()
    }
}
