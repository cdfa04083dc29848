// Stand-in for the ad aggregator SDK's engine start-up: the SDK does not run here, so starting it only
// records the application it was started with.
package app.engine.core.bridge.api

import android.app.Application

object EngineInitializer {
    @Volatile
    var application: Application? = null

    fun initialize(application: Application) {
        this.application = application
    }
}
