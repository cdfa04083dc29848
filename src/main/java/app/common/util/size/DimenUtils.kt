/*
 * Converts dp to pixels by adding 0.5 before truncating, e.g. 10dp at density 2.75 gives 27.5 +
 * 0.5, so 28; dp uses system metrics, not a context.
 */
package app.common.util.size

import android.content.Context
import android.content.res.Resources

object DimenUtils {
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun roundToPx(px: Float): Int = Math.round(px)
}
