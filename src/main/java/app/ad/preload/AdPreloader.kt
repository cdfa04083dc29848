/*
 * Sends an event carrying a caller-supplied key. preloadAd builds a parameter map from the key,
 * adds the key once more under a second name, and hands the map and EventTracker to a helper call.
 */
package app.ad.preload

import android.content.Context
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.proxy.config.CfgListenerDispatcher as EventTracker
import oO0OOo0O.OoOOO00.oOooOoO

object AdPreloader {

    /**
     * This is a getter, so the Context is fetched from the app component on each access and is
     * never held by this object.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * 上报事件，参数中带上 key
     *
     * @param key 上报的参数值
     */
    fun preloadAd(key: String) {
        val params = oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.o0O00o0(byteArrayOf(), 50, key)
        params.put(oOooOoO.oo0oOO(byteArrayOf(), 115), key)
        val tracker = EventTracker
        oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.o0o0000(byteArrayOf(), 84, tracker, params)
    }
}
