/*
 * The context with no elements: get gives null, fold returns initial unchanged and minusKey
 * returns this, so code such as ContextCombiner can test for emptiness with ===.
 */
package coroutine.context

import functions.FoldOperation
import java.io.Serializable

object EmptyContext : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return null
    }

    override fun <R> fold(initial: R, operation: FoldOperation<in R, in CoroutineContext.Element, out R>): R {
        return initial
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return this
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "EmptyCoroutineContext"
    }
}
