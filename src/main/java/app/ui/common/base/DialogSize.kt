package app.ui.common.base

import android.content.res.Resources

object DialogSize {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
