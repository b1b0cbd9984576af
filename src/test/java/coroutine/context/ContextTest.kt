/*
 * Tests how context elements combine with plus, are read with get, folded and removed with
 * minusKey, using two element types that each have one key. It also checks the names that
 * MainDispatcher instances print. names folds a context into a list in its iteration order, so
 * each assert shows both which elements are kept and in what order.
 */
package coroutine.context

import app.dispatch.MainDispatcher
import app.dispatch.UnconfinedDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import support.MainHolder

class ContextTest {
    class Named(val name: String) : AbstractContextElement(Key) {
        /**
         * The companion object serves as the key, so context[Named] looks the element up by the
         * class name.
         */
        companion object Key : CoroutineContext.Key<Named>
    }

    class Tag(val name: String) : AbstractContextElement(Key) {
        companion object Key : CoroutineContext.Key<Tag>
    }

    private fun names(context: CoroutineContext): List<String> = context.fold(listOf()) { acc, e ->
        acc + when (e) { is Named -> e.name; is Tag -> e.name; else -> e.toString() }
    }

    @Test
    fun plusFoldGetAndMinusKeyKeepOneElementPerKeyAndTheInterceptorLast() {
        val b = Named("b")
        // The dispatcher is written first yet folds last here: the interceptor is kept at the end.
        val context = UnconfinedDispatcher + (Tag("t") + b)
        assertEquals(listOf("t", "b", "Dispatchers.Unconfined"), names(context))
        assertSame(UnconfinedDispatcher, context[Interceptor.InterceptorKey])
        assertSame(b, context[Named])
        // b comes from the argument, so it replaces a, which has the same key
        assertEquals(listOf("t", "b", "Dispatchers.Unconfined"), names(Named("a") + context))

        val withoutTag = context.minusKey(Tag)
        assertEquals(listOf("b", "Dispatchers.Unconfined"), names(withoutTag))
        assertNull(withoutTag[Tag])
        // Removing the interceptor from a two-element context leaves the bare element b, not a
        // combined context.
        assertSame(b, withoutTag.minusKey(Interceptor.InterceptorKey))
        // Removing an element's own key from it gives EmptyContext.
        assertSame(EmptyContext, b.minusKey(Named))
    }

    @Test
    fun mainDispatchersAreNamedAndOthersShowTheirAddress() {
        assertEquals("Dispatchers.Main", MainHolder.main.toString())
        assertEquals("Dispatchers.Main.immediate", MainHolder.main.immediate.toString())
        val other = object : MainDispatcher() {
            override val immediate: MainDispatcher get() = this
        }
        // Any other dispatcher prints "@" and its identity hash in hex.
        assertEquals("@" + Integer.toHexString(System.identityHashCode(other)), other.toString())
    }
}
