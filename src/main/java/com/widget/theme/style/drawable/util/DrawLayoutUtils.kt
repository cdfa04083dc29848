package com.widget.theme.style.drawable.util

import android.content.Context
import net.candroidnfq.rkcctssonar.ixk.R

object DrawLayoutUtils {
    // The status bar's background under the page's own toolbar.
    fun getBackgroundRes(context: Context): Int = R.drawable.scenes_status_bar
}
