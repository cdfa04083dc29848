/*
 * Hands events and page views to CfgListenerDispatcher. onEvent, track and trackEvent reach its
 * trackEvent, with an empty parameter map when none is given, and onPageView and trackScreen reach
 * its trackScreen.
 */
package app.proxy.config

object EventTracker {
    fun onEvent(event: String) {
        CfgListenerDispatcher.trackEvent(event, emptyMap())
    }

    fun onEvent(event: String, params: Map<String, String>) {
        CfgListenerDispatcher.trackEvent(event, params)
    }

    fun track(event: String) {
        CfgListenerDispatcher.trackEvent(event, emptyMap())
    }

    fun trackEvent(event: String, params: Map<String, String>) {
        CfgListenerDispatcher.trackEvent(event, params)
    }

    fun onPageView(page: String) {
        CfgListenerDispatcher.trackScreen(page)
    }

    fun trackScreen(screen: String) {
        CfgListenerDispatcher.trackScreen(screen)
    }
}
