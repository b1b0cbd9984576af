/*
 * Forms a left-leaning chain, so get checks the newest element first and walks left, while fold
 * visits the oldest element first.
 */
package coroutine.context

import functions.FoldOperation

/**
 * A context of two or more elements: everything in left, then element. Built by ContextCombiner,
 * so no key appears twice.
 */
class CombinedContext(private val left: CoroutineContext, private val element: CoroutineContext.Element) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return element[key] ?: left[key]
    }

    override fun <R> fold(initial: R, operation: FoldOperation<in R, in CoroutineContext.Element, out R>): R {
        return operation.invoke(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When element has the key, only it is dropped and left is returned, e.g. [A, B] minus B's
        // key is A.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // Returns this itself when no key was removed, so callers can detect no change by
            // identity.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}
