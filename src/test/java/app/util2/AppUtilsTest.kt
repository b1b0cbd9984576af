/*
 * Checks AppUtils' readers of numeric system properties, with their defaults, parsing and range
 * checks, plus its lerp and distance helpers.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AppUtilsTest {
    /**
     * Sets or clears the property, then reads it with default 3 and range 1..100; a missing
     * property gives the default.
     */
    private fun read(value: String?): Long {
        if (value == null) System.clearProperty("app.test.prop") else System.setProperty("app.test.prop", value)
        return AppUtils.getSystemPropertyLong("app.test.prop", 3, 1, 100)
    }

    @Test
    fun systemPropertyLongIsParsedOrDefaultedAndBadValuesThrow() {
        assertEquals(3, read(null))
        assertEquals(42, read("42"))
        // A leading plus sign is accepted.
        assertEquals(7, read("+7"))
        System.setProperty("app.test.prop", "-9")
        // Negative values parse when the range allows them, as -10..0 does here.
        assertEquals(-9, AppUtils.getSystemPropertyLong("app.test.prop", 0, -10, 0))
        // An empty string, a lone minus, trailing letters and a number beyond Long's range all
        // throw rather than fall back to the default.
        for (bad in listOf("", "-", "4x", "99999999999999999999")) {
            assertThrows(IllegalStateException::class.java) { read(bad) }
        }
        val outOfRange = assertThrows(IllegalStateException::class.java) { read("101") }
        assertEquals("System property 'app.test.prop' should be in range 1..100, but is '101'", outOfRange.message)
        System.setProperty("app.test.prop", "0")
        assertEquals(0, AppUtils.getSystemPropertyInt("app.test.prop", 5, 0, 10, 0, null))
        // With the fifth argument at 4 instead of 0, the same value 0 throws.
        assertThrows(IllegalStateException::class.java) { AppUtils.getSystemPropertyInt("app.test.prop", 5, 0, 10, 4, null) }
        // Cleared so the property does not leak into other tests run in the same JVM.
        System.clearProperty("app.test.prop")
        // lerp gives 10 + 0.25 × (20 − 10) = 12.5, and distance is the hypotenuse of a 3-4-5
        // triangle.
        assertEquals(12.5f, AppUtils.lerp(10f, 20f, 0.25f), 0f)
        assertEquals(5f, AppUtils.distance(0f, 0f, 3f, 4f), 0f)
    }
}
