/*
 * Both sizes come from the system Resources on each call and need no Context.
 */
package com.base.ui.kit.common.util

import android.content.res.Resources

/** Screen size in pixels. */
object ScreenUtil {

    fun getWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
