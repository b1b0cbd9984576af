package app.dispatch

import support.MainHolder
import debug.DebugStrings

public abstract class MainDispatcher : CoroutineDispatcher() {
    /** The name of the main dispatcher or its immediate form that this is, else `null`. */
    val name: String?
        get() {
            val debug = DispatcherDebug.enabled
            val main = MainHolder.main
            return when (this) {
                main -> "Dispatchers.Main"
                // An immediate that throws UnsupportedOperationException counts as null, so it
                // never matches this.
                try {
                    main.immediate
                } catch (e: UnsupportedOperationException) { null } -> "Dispatchers.Main.immediate"
                else -> null
            }
        }

    /**
     * Unnamed instances print as their class name and hex address.
     */
    override fun toString(): String = name ?: "${javaClass.simpleName}@${DebugStrings.hexAddress(this)}"

    abstract val immediate: MainDispatcher
}
