/*
 * A constant false val, so any code that reads it sees debug off.
 */
package app.dispatch

/** Holder of the dispatchers' debug switch, read before a main dispatcher names itself. */
object DispatcherDebug {
    @JvmField
    val enabled = false
}
