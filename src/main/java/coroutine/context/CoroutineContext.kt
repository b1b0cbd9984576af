/*
 * Declares a keyed collection of elements. get looks up an element by key, fold visits the
 * elements with an accumulator, and minusKey yields the context without a given key. Every Element
 * is itself a context.
 */
package coroutine.context

import functions.FoldOperation

interface CoroutineContext {
    interface Element : CoroutineContext {
        val key: Key<*>
        override operator fun <E : Element> get(key: Key<E>): E?
    }

    interface Key<E : Element>
    operator fun <E : Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: FoldOperation<in R, in Element, out R>): R
    fun minusKey(key: Key<*>): CoroutineContext
}
