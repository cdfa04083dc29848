/*
 * Sets an activity's status bar mode, passing whether its text should be dark, through the status
 * bar utilities.
 */
package app.common.lib.ui.helper

import android.app.Activity
import com.chatapp.feature.common.util.bar.StatusBarUtils

object ActivityHelper {

    fun setStatusBar(activity: Activity, darkText: Boolean) {
        StatusBarUtils.setStatusBarMode(activity, darkText)
    }
}
