package app.module.common.util.ui.mode

import android.app.Activity
import android.view.View

object ModeUtils {

    /** Dark status bar icons over a light page ([light]), else light ones. */
    fun applyMode(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
