/*
 * Opens the page registered at a route path, through ARouter, from the given context.
 */
package com.framework.common.route

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object PageRouter {
    fun open(context: Context, path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }
}
