/*
 * Resolves colorRes through ContextCompat.getColor for the view's text colour; a null context
 * throws at the !! before the view changes. applyColor forwards to setColor.
 */
package app.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Sets a text view's colour from a colour resource.
 */
object TextColorSetter {
    @JvmStatic
    fun setColor(context: Context?, colorRes: Int, view: TextView) {
        view.setTextColor(ContextCompat.getColor(context!!, colorRes))
    }

    @JvmStatic
    fun applyColor(context: Context?, colorRes: Int, view: TextView) = setColor(context, colorRes, view)
}
