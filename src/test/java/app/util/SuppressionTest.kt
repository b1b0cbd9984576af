/*
 * Compares two ways of recording suppressed throwables. ThrowableSuppressor and the strategy it
 * creates both add to the throwable's own suppressed list. WeakSuppressionStrategy leaves that
 * list untouched and records the pairs in its own map, keyed by the main throwable's identity.
 */
package app.util

import app.suppress.ThrowableSuppressor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SuppressionTest {
    @Test
    fun platformSuppressorAndItsStrategyAddToTheThrowablesOwnList() {
        val main = IllegalStateException("main")
        val first = RuntimeException("first")
        val second = RuntimeException("second")
        val suppressor = ThrowableSuppressor()
        suppressor.addSuppressed(main, first)
        // The created strategy appends to the same list, after first.
        suppressor.createStrategy().addSuppressed(main, second)
        assertArrayEquals(arrayOf<Throwable>(first, second), main.suppressed)
    }

    @Test
    fun weakStrategyRecordsUnderTheThrowablesIdentityAndRejectsSelfAndNull() {
        val strategy = WeakSuppressionStrategy()
        val main = IllegalStateException("main")
        val suppressed = RuntimeException("suppressed")
        strategy.addSuppressed(main, suppressed)
        // A second, equal-looking main exception is a different object, so it gets its own entry;
        // the map therefore ends with two entries.
        strategy.addSuppressed(IllegalStateException("main"), RuntimeException("other"))

        // A fresh IdentityWeakReference to main finds the entry, so keys are matched by their
        // referent's identity and not by the reference object.
        assertEquals(listOf(suppressed), strategy.suppressedMap.map[IdentityWeakReference(main, null)])
        assertEquals(0, main.suppressed.size)
        assertEquals(2, strategy.suppressedMap.map.size)
        // Suppressing a throwable by itself throws IllegalArgumentException, and null throws
        // NullPointerException.
        assertThrows(IllegalArgumentException::class.java) { strategy.addSuppressed(main, main) }
        assertThrows(NullPointerException::class.java) { strategy.addSuppressed(main, null) }
    }
}
