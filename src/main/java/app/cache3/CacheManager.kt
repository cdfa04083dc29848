/*
 * Forwards usage events to CfgListenerDispatcher. Each method decodes a fixed name from
 * StringDecoder or TextDecoder by index. It then calls either trackScreen with only that name or
 * trackEvent with a map holding the passed string. Each map is cleared once the dispatcher call
 * returns, and the object keeps no state between calls.
 */
package app.cache3

import android.content.Context
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.proxy.config.CfgListenerDispatcher
import app.strings.builder.core.BuilderStringDecoder
import support.text.TextDecoder
import common.collection.KeyValueMap
import support.text.StringDecoder

object CacheManager {
    /**
     * Returns this same singleton, so CacheManager.instance and CacheManager name one object.
     */
    val instance get() = this

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.appContext()
    }

    fun saveCache(data: String?) {
        // The map starts from BuilderStringDecoder.build with index 143, the same index that
        // decodes the key set below. data may be null here.
        val params = BuilderStringDecoder.build(byteArrayOf(), 143, data)
        params.put(StringDecoder.decode(byteArrayOf(), 143), data)
        CfgListenerDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 147), params as Map<String, String>)
        params.clear()
    }

    fun refresh() {
        CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 56))
    }

    /**
     * The key is decoded by TextDecoder, while the event name is decoded by StringDecoder.
     */
    fun reportEvent(data: String) {
        val params = KeyValueMap<String, String>()
        params.put(TextDecoder.decode(byteArrayOf(), 19), data)
        CfgListenerDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 160), params)
        params.clear()
    }

    /**
     * This, requestSync and requestRefresh only record a decoded screen name and pass no
     * parameters.
     */
    fun logout() {
        CfgListenerDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 59))
    }

    fun requestSync() {
        CfgListenerDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 17))
    }

    fun requestRefresh() {
        CfgListenerDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 55))
    }

    fun sendError(error: String) {
        val params = KeyValueMap<String, String>()
        params.put(StringDecoder.decode(byteArrayOf(), 185), error)
        // Only the event name is tracked; the filled params are not passed on.
        CfgListenerDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 234))
        params.clear()
    }
}
