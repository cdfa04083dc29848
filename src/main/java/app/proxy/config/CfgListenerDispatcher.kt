/*
 * Fans screen and event reports out to every registered Tracker in registration order. dispatch,
 * onEvent, onPageStart and broadcast all route to trackEvent or trackScreen.
 */
package app.proxy.config

import app.timing.Tracker

object CfgListenerDispatcher : Tracker {
    private val trackers = ArrayList<Tracker>()

    fun register(tracker: Tracker) {
        // Duplicates are kept, so a tracker registered twice hears each report twice.
        trackers.add(tracker)
    }

    override fun trackScreen(string: String) {
        for (tracker in trackers) {
            tracker.trackScreen(string)
        }
    }

    fun dispatch(string: String) {
        trackEvent(string, emptyMap())
    }

    override fun trackEvent(string: String, params: Map<String, String>) {
        for (tracker in trackers) {
            tracker.trackEvent(string, params)
        }
    }

    fun onEvent(string: String, params: Map<String, String>) = trackEvent(string, params)

    fun onPageStart(string: String) = trackScreen(string)

    fun broadcast(string: String, params: Map<*, *>) {
        // Keys and values pass through toString, so a null value arrives as "null".
        trackEvent(string, params.entries.associate { it.key.toString() to it.value.toString() })
    }
}
