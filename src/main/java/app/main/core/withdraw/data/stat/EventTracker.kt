package app.main.core.withdraw.data.stat

import app.proxy.config.CfgListenerDispatcher

/** The coin withdrawal page's events, handed to the app's trackers. */
object EventTracker {
    fun trackRefresh() {
        CfgListenerDispatcher.dispatch("withdraw_submit")
    }

    fun trackExit() {
        CfgListenerDispatcher.dispatch("withdraw_ad_show")
    }

    fun trackLogin() {
        CfgListenerDispatcher.dispatch("withdraw_action")
    }
}
