/*
 * Passes an event name, without parameters, on to EventTracker.onEvent.
 */
package app.news.ui.stats

import app.proxy.config.EventTracker

object EventReporter {
    fun report(event: String) {
        EventTracker.onEvent(event)
    }
}
