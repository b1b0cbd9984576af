/*
 * Each call returns a new builder holding start; create only forwards to newBuilder.
 */
package app.adapter

/**
 * Starts a StringBuilder with the given text.
 */
object StringBuilders {
    @JvmStatic
    fun newBuilder(start: String) = StringBuilder(start)

    @JvmStatic
    fun create(start: String) = newBuilder(start)
}
