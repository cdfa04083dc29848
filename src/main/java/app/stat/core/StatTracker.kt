/*
 * A lazily made shared instance forwards each event and its params to EventTracker.trackEvent.
 */
package app.stat.core

import app.proxy.config.EventTracker

class StatTracker {
    fun onEvent(event: String, params: Map<String, String>) {
        EventTracker.trackEvent(event, params)
    }

    companion object {
        val instance by lazy { StatTracker() }
    }
}
