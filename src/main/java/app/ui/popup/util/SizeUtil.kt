/*
 * Converts sp to pixels with the app's scaled density, rounding to nearest: 10 sp at 2.75 gives
 * 28.
 */
package app.ui.popup.util

import android.content.Context

object SizeUtil {
    /**
     * sp转px
     */
    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int {
        val appContext = context.applicationContext
        val scaledDensity = appContext.resources.displayMetrics.scaledDensity
        return (sp * scaledDensity + 0.5f).toInt()
    }
}
