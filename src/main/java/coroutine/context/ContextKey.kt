/*
 * Key for an element type E nested under a base key B, carrying a cast function that turns a
 * generic element into E or null.
 */
package coroutine.context

import functions.ElementCastFunction

abstract class ContextKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    elementCast: ElementCastFunction<in CoroutineContext.Element, out E?>
) : CoroutineContext.Key<E> {
    val elementCast: ElementCastFunction<CoroutineContext.Element, E?> = elementCast as ElementCastFunction<CoroutineContext.Element, E?>
    val topKey: CoroutineContext.Key<*>

    init {
        // Taking baseKey.topKey makes every key in a chain report the root base key.
        topKey = if (baseKey is ContextKey<*, *>) baseKey.topKey else baseKey
    }
}
