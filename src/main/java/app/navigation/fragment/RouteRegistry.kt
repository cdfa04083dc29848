/*
 * Keeps a shared map from route strings to ScreenLifecycle handlers, along with settings and a
 * listener whose current response supplies the screen config. addRoute replaces any handler
 * already stored under the same route. It returns the registry so calls can be chained.
 */
package app.navigation.fragment

import app.ui.adapt.model.Response2
import app.model.parcel.ScreenConfig
import app.model.parcel.ScreenLifecycle
import androidx.collection.ArrayMap
import common.config.ConfigCallback
import core.state.shared.progress.ProgressStore
import support.text.StringDecoder

class RouteRegistry {

    companion object {
        val instance: RouteRegistry by lazy { RouteRegistry() }

        @JvmName("registry")
        fun getInstance(): RouteRegistry = instance

        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 241)
        }
    }

    /**
     * screenConfig reads the data of this listener's current response and is null when there is no
     * current response.
     */
    val listeners: ConfigCallback<Response2<ScreenConfig>> = ConfigCallback()

    init {
        // Reads the shared progress store; the values are not kept.
        val store = ProgressStore.instance
        val progress: ConfigCallback<Float> = ProgressStore.get().progress
    }

    var enabled = true
    /**
     * Looking up an unregistered route returns null from getRoute rather than throwing.
     */
    var routes: MutableMap<String, ScreenLifecycle> = ArrayMap()
    var timeoutMillis: Long = 180000
    var active: Boolean = false
    var retryCount = 1
    var maxSize = 3

    val screenConfig: ScreenConfig?
        get() = (listeners.current())?.data

    fun currentConfig(): ScreenConfig? = screenConfig

    fun getRoute(route: String): ScreenLifecycle? {
        return routes[route]
    }

    fun addRoute(route: String, screen: ScreenLifecycle): RouteRegistry {
        routes[route] = screen
        return this
    }
}
