/*
 * Reports a progress percentage as an event named after this class, using one lazily created
 * shared instance.
 */
package app.chat.home.ui.viewmodel

import app.proxy.config.CfgListenerDispatcher

class HomeStatHelper {

    fun reporter(percent: Float) {
        CfgListenerDispatcher.trackEvent(HomeStatHelper::class.java.simpleName, mapOf("percent" to percent.toString()))
    }

    companion object {
        val instance by lazy { HomeStatHelper() }
    }
}
