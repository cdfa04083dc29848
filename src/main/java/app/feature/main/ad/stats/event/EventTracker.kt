/*
 * Reports the launch screen through the config dispatcher's screen tracking.
 */
package app.feature.main.ad.stats.event

import app.proxy.config.CfgListenerDispatcher

object EventTracker {
    fun trackLaunch() {
        CfgListenerDispatcher.trackScreen("launch")
    }
}
