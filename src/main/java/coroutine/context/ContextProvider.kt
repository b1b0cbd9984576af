/*
 * Exposes a CoroutineContext through its context property.
 */
package coroutine.context

interface ContextProvider<T> {
    val context: CoroutineContext
}
