// Stand-in for the ad aggregator SDK's config registry: the listeners of its config results, the configs it
// has loaded (none here: the SDK has no server) and the callbacks of its buy-channel match.
package app.core.remote.cfg.registry

import com.vimedia.core.kinetic.api.ConfigCallback
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.CopyOnWriteArrayList

class CallbackRegistry private constructor() {

    interface Callback {
        fun onResult(channel: String, flag: String)
    }

    val listeners = CopyOnWriteArrayList<ConfigCallback>()

    @Volatile
    var adConfig: ADConfig? = null

    @Volatile
    var mmConfig: Any? = null

    val callbacks = CopyOnWriteArrayList<Callback>()

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    companion object {
        private val single by lazy { CallbackRegistry() }

        @JvmStatic
        fun getInstance(): CallbackRegistry = single
    }
}
