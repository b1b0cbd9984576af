/*
 * A single element that also acts as a one-entry context, answering get and minusKey only for its
 * own key and folding by one call of the operation.
 */
package coroutine.context

import functions.FoldOperation

abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Unchecked cast: a matching key is taken to mean this element has type E.
        return if (this.key == key) this as E else null
    }

    override fun <R> fold(initial: R, operation: FoldOperation<in R, in CoroutineContext.Element, out R>): R {
        return operation.invoke(initial, this)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return if (this.key == key) EmptyContext else this
    }

    operator fun plus(context: CoroutineContext): CoroutineContext {
        // fast path for an empty context
        return if (context === EmptyContext) this else context.fold(this, ContextCombiner.INSTANCE)
    }
}
