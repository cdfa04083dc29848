/*
 * Registers an ad predicate with the shared AdSlotRegistry when the application launches, unless
 * the process guard reports that this process is skipped. The predicate ignores the key it
 * receives and decides only from global proxy state and the session map. Every other lifecycle
 * hook is empty, and the callback reports priority 10 with eager initialization.
 */
package app.init2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.ad.holder.status.AdTypeKey
import app.ui.adapt.model.Predicate
import app.ads.banner.AdSlotRegistry
import core.base.app.process.util.guard.ProcessGuard
import app.proxy.config.AppProxy
import app.config.online.SessionManager
import support.text.StringDecoder

class AppInitCallback : IAppCallback {
    override fun onAppLaunch(application: Application) {
        val state = ProcessGuard.currentState()
        // Returning here leaves FlagResolver unregistered for this process.
        if (ProcessGuard.isSkipped(state)) {
            return
        }
        AdSlotRegistry.getInstance().addPredicate(FlagResolver)
    }

    override fun onAppStart(application: Application) {
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun isLazyInit(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun initRouter(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    // True only when the proxy is ready, the ad flag is set and the session value for the key is 0
    object FlagResolver : Predicate<AdTypeKey, Boolean> {
        override fun test(value: AdTypeKey): Boolean {
            if (!AppProxy.isReady) {
                return false
            }
            if (!AppProxy.hasAdFlag()) {
                return false
            }
            val key = StringDecoder.decode(byteArrayOf(), 50)
            
            val map = SessionManager.getSessionMap()
            // A null map, an absent or empty value, or text that fails to parse as an Int all
            // leave spp at 0 and so yield true; for example "3" yields false while "abc" yields
            // true.
            var spp = 0
            if (map != null) {
                val strVal = map.get(key)
                if (strVal != null && strVal.isNotEmpty()) {
                   try {
                       spp = strVal.toInt()
                   } catch (e: Exception) {
                       spp = 0
                   }
                }
            }
            
            val isZero = spp == 0
            return isZero
        }
    }
}
