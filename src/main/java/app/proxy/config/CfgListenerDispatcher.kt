package app.proxy.config

import app.timing.Tracker

object CfgListenerDispatcher {
    private val trackers = ArrayList<Tracker>()

    fun register(tracker: Tracker) {
        trackers.add(tracker)
    }

    fun trackScreen(screen: String) {
        for (tracker in trackers) {
            tracker.trackScreen(screen)
        }
    }

    fun trackEvent(event: String, params: Map<String, String>) {
        for (tracker in trackers) {
            tracker.trackEvent(event, params)
        }
    }
}
