// Stand-in for the ad aggregator SDK's start: its configs load at once and empty (the SDK has no config server
// here: the ad config holds no positions), each config the app listens for (the base config, then the ad config)
// reports success, and the start then finishes.
package app.core.remote.cfg.registry

import android.content.Context
import app.core.event.ApiResponse2
import com.vimedia.core.kinetic.api.Constant
import com.vimedia.core.kinetic.config.ADConfig

object SdkInitializer {
    @JvmStatic
    fun initialize(context: Context, request: InitRequest) {
        val registry = CallbackRegistry.getInstance()
        registry.mmConfig = Any()
        registry.listeners.forEach { it.onConfigResult(Constant.CFGTYPE.CTYPE_MM, Constant.CFGCODE.SUCCESS) }
        registry.adConfig = ADConfig()
        registry.listeners.forEach { it.onConfigResult(Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS) }
        ApiResponse2.getInstance().finishListener?.onFinished()
    }
}
