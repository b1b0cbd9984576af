package debug

/** Strings for debug output. */
object DebugStrings {
    /** The object's identity hash in hex, as printed after a class name. */
    fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
