/*
 * Each function reports one fixed screen action, show, click or close, through the config listener
 * dispatcher.
 */
package app.common.core.feature.walk.event.track

import app.proxy.config.CfgListenerDispatcher

object EventTracker {

    fun trackShow() { CfgListenerDispatcher.trackScreen("show") }
    fun trackClick() { CfgListenerDispatcher.trackScreen("click") }
    fun trackClose() { CfgListenerDispatcher.trackScreen("close") }
}
