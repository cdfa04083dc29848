/*
 * Passes its own simple class name to CfgListenerDispatcher.trackScreen whenever onShow is called.
 */
package com.mc.cpyr.lib_common.tracker

import app.proxy.config.CfgListenerDispatcher

object MoneyTaskTracker {
    fun onShow() {
        CfgListenerDispatcher.trackScreen(MoneyTaskTracker::class.java.simpleName)
    }
}
