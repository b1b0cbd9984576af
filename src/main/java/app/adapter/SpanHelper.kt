/*
 * Joins prefix, value and end into the text view, and appendPercent and setSpanText only forward
 * to appendSpan. prefix is appended to in place, and a null value is written as "null".
 */
package app.adapter

import android.widget.TextView

/**
 * Writes a prefix, a value and a closing character into a text view, as "Selection : 45%" or
 * "(18.2)".
 */
object SpanHelper {
    @JvmStatic
    fun appendSpan(prefix: StringBuilder, value: String?, end: Char, view: TextView) {
        view.text = prefix.append(value).append(end).toString()
    }

    @JvmStatic
    fun appendPercent(prefix: StringBuilder, value: String?, end: Char, view: TextView) = appendSpan(prefix, value, end, view)

    @JvmStatic
    fun setSpanText(prefix: StringBuilder, value: String?, end: Char, view: TextView) = appendSpan(prefix, value, end, view)
}
