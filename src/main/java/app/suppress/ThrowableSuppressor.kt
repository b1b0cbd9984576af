/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, the first time
 * AddSuppressedHolder is accessed, and caches it in a field that addSuppressed invokes. If no such
 * method is found, the field stays null and addSuppressed does nothing. createStrategy is open and
 * returns a DirectSuppressionStrategy by default.
 */
package app.suppress

import app.util.DirectSuppressionStrategy
import app.util.SuppressionStrategy
import java.lang.reflect.Method

open class ThrowableSuppressor {
    object AddSuppressedHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val addSuppressedA = findAddSuppressed()

            // Looked up, but the result is not kept
            findGetSuppressed()

            addSuppressedMethod = addSuppressedA
        }

        private fun findAddSuppressed(): Method? {
            for (m in Throwable::class.java.methods) {
                if (m.name != "addSuppressed") continue

                // Only an exact single Throwable parameter matches, and Class.methods lists public
                // methods only.
                if (m.parameterTypes.size == 1 && m.parameterTypes[0] == Throwable::class.java) {
                    return m
                }
            }
            return null
        }

        private fun findGetSuppressed(): Method? {
            for (m in Throwable::class.java.methods) {
                if (m.name == "getSuppressed") return m
            }
            return null
        }
    }

    open fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        // Errors thrown by the target, such as a throwable suppressing itself, come back wrapped
        // in InvocationTargetException.
        AddSuppressedHolder.addSuppressedMethod?.invoke(throwable, suppressed)
    }

    open fun createStrategy(): SuppressionStrategy {
        return DirectSuppressionStrategy()
    }
}
