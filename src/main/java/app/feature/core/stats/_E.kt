/*
 * Broadcasts a named event through the config dispatcher, sending an empty map instead of null.
 */
package app.feature.core.stats

import app.proxy.config.CfgListenerDispatcher

fun _E(event: String, params: Map<String, String>?) {
    CfgListenerDispatcher.broadcast(event, params ?: emptyMap<String, String>())
}
