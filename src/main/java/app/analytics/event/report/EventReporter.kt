package app.analytics.event.report

import app.proxy.config.CfgListenerDispatcher

/** Hands an event and its values to the app's trackers. */
object EventReporter {
    fun broadcast(event: String?, params: Map<String, String?>) {
        CfgListenerDispatcher.broadcast(event.orEmpty(), params.mapValues { it.value.orEmpty() })
    }
}
