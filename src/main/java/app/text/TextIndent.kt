/*
 * Forwards to the standard String.trimIndent; @JvmStatic lets Java call TextIndent.trimIndent
 * directly.
 */
package app.text

/**
 * Kotlin's trimIndent for Java callers: blank first and last lines dropped, the common indent
 * removed from every line.
 */
object TextIndent {
    @JvmStatic
    fun trimIndent(text: String): String = text.trimIndent()
}
