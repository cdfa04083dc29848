package app.cache.util

import android.content.res.Resources
import app.base.core.lib.component.holder.AppComponentHolder

object DensityUtil {
    fun dpToPx(dp: Float): Int {
        val r: Resources =
            AppComponentHolder.baseAppComponent.context()
                .resources
        val px = (dp * r.displayMetrics.density + 0.5f).toInt()
        return px
    }
}
