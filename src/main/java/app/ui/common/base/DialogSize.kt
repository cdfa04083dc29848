/*
 * Window size constants plus the system screen width in pixels. dialogWidth equals that width, and
 * both ratio getters return MATCH_PARENT (-1).
 */
package app.ui.common.base

import android.content.res.Resources
import android.view.WindowManager

object DialogSize {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun dialogWidth(): Int = screenWidth()

    fun width(): Int = WindowManager.LayoutParams.MATCH_PARENT

    fun height(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    fun getWidthRatio(): Int = WindowManager.LayoutParams.MATCH_PARENT

    fun getHeightRatio(): Int = WindowManager.LayoutParams.MATCH_PARENT
}
