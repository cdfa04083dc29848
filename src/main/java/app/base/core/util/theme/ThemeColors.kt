/*
 * Looks up one theme colour, colorPrimary.
 */
package app.base.core.util.theme

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

// Colours read from the current theme
object ThemeColors {
    fun primaryColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        // A colour resource reference leaves a non-zero resourceId to resolve; a literal colour
        // leaves zero and its value sits in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
