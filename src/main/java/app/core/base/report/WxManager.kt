package app.core.base.report

import app.proxy.config.CfgListenerDispatcher

/** Reports a page's event with the flow's parameters to the registered trackers. */
object WxManager {
    fun refresh(event: String, params: Map<String, String>) {
        CfgListenerDispatcher.trackEvent(event, params)
    }
}
