/*
 * main is built with isImmediate false. Its immediate is a second instance whose immediate is
 * itself, so the chain stops there.
 */
package support

import app.dispatch.MainDispatcher

/** Holds the app's main dispatcher, which names itself "Dispatchers.Main", and its immediate form. */
object MainHolder {
    val main: MainDispatcher = MainThreadDispatcher(false)

    private class MainThreadDispatcher(isImmediate: Boolean) : MainDispatcher() {
        override val immediate: MainDispatcher = if (isImmediate) this else MainThreadDispatcher(true)
    }
}
