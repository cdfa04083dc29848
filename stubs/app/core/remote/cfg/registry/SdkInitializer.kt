// Stand-in for the ad aggregator SDK's start: the SDK has no config server here, so each config the app
// listens for (the base config, then the ad config) reports a network failure, and the start then finishes.
package app.core.remote.cfg.registry

import android.content.Context
import app.core.event.ApiResponse2
import com.vimedia.core.kinetic.api.Constant

object SdkInitializer {
    @JvmStatic
    fun initialize(context: Context, request: InitRequest) {
        val registry = CallbackRegistry.getInstance()
        for (type in listOf(Constant.CFGTYPE.CTYPE_MM, Constant.CFGTYPE.CTYPE_AD)) {
            registry.listeners.forEach { it.onConfigResult(type, Constant.CFGCODE.FAIL_NET) }
        }
        ApiResponse2.getInstance().finishListener?.onFinished()
    }
}
