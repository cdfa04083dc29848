package app.cpu.ad

import app.proxy.config.CfgListenerDispatcher

/** The content feed's hook to the app's trackers. */
object AppConfig {
    fun broadcast(event: String, params: MutableMap<String, String>) {
        CfgListenerDispatcher.broadcast(event, params)
    }
}
