/*
 * Navigates to a page by its ARouter path, using the given context to start it.
 */
package com.rpg.app.common.core.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object PageRouter {

    fun open(context: Context, path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }
}
