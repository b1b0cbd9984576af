/*
 * Element type that ContextCombiner moves to the outermost position when combining, found through
 * InterceptorKey.
 */
package coroutine.context

interface Interceptor : CoroutineContext.Element {
    object InterceptorKey : CoroutineContext.Key<Interceptor>

    companion object {
         val priority = 0
    }
}
