/*
 * Sends one tracking event through CfgListenerDispatcher.trackEvent. The event carries the given
 * event id and state as the two values of a small map, and its keys and event name are decoded on
 * each call.
 */
package app.cache4

import android.content.Context
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.proxy.config.CfgListenerDispatcher
import support.text.StringDecoder

internal object EventReporter {

    private val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.context()
        }
    fun reportEvent(eventId: String, upState: String) {
        val map = androidx.collection.ArrayMap<String, String>()
        map[StringDecoder.decode(byteArrayOf(), 97)] = eventId
        map[StringDecoder.decode(byteArrayOf(), 172)] = upState
        CfgListenerDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 230), map)
        map.clear()
    }
}
