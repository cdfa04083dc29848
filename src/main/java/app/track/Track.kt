/*
 * An extension that passes the receiver string and params to EventTracker.trackEvent.
 */
package app.track

import app.proxy.config.EventTracker

fun String.pub(params: Map<String, String>) {
    EventTracker.trackEvent(this, params)
}
