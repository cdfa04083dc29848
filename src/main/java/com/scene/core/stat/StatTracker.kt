package com.scene.core.stat

/** Scene events, handed to the app's event tracker. */
object StatTracker {
    fun onEvent(event: String, params: Map<String, String>) {
        app.stat.core.StatTracker.instance.onEvent(event, params)
    }
}
