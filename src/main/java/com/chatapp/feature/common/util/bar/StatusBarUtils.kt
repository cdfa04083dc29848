/*
 * Switches an activity's status bar between dark and light icons by toggling one system UI
 * visibility flag on its decor view.
 */
package com.chatapp.feature.common.util.bar

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarUtils {
    fun setStatusBarMode(activity: Activity, darkText: Boolean) {
        // The light status bar flag exists only from API 23, so older devices return with their
        // flags unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (darkText) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-status-bar bit and keeps every other visibility flag as it
            // was.
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
