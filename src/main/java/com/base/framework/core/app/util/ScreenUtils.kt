/*
 * Screen width as DialogSize reports it, with nothing added.
 */
package com.base.framework.core.app.util

import app.ui.common.base.DialogSize

object ScreenUtils {
    fun getScreenWidth(): Int = DialogSize.screenWidth()
}
