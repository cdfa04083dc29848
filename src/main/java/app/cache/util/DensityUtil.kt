/*
 * Converts dp values to whole pixels using the app context's display density.
 */
package app.cache.util

import android.content.res.Resources
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

object DensityUtil {
    fun dpToPx(dp: Float): Int {
        val r: Resources =
            AppComponentHolder.baseAppComponent.context()
                .resources
        // Adding 0.5 before truncating rounds positive results, e.g. 3dp at density 1.5 gives 5.
        val px = (dp * r.displayMetrics.density + 0.5f).toInt()
        return px
    }
}
