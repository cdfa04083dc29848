/*
 * Reacts to status changes of an AdSlot for one message item by branching on the status ordinal.
 * Ordinal 6 requests a cache sync and posts a RedPackClickTask that receives this consumer.
 * Ordinal 7 saves a cache entry for NEW_PACKET items and dispatches to the fragment. Ordinal 3
 * refreshes the cache.
 */
package app.chat.home.observer

import app.cache3.CacheManager
import app.ui.item.MessageItem
import app.misc.ObserverRegistry
import app.ui.adapt.model.Consumer
import app.ad.holder.AdSlot
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType

class MessageEventConsumer<T>(
    val fragment: HomeFragment,
    val event: MessageItem,
    val index: Int,
    val enabled: Boolean,
) : Consumer<T> {

    override fun accept(t: T) {
        // The branches follow the status enum's declaration order, and any ordinal not listed here
        // is ignored.
        when ((t as AdSlot<*>).status.ordinal) {
            6 -> {
                CacheManager.instance.requestSync()
                val rv = HomeFragment.getBindingOf(fragment).recyclerView
                // The 200 ms delay lets the sync request start before the click task runs.
                rv.postDelayed(RedPackClickTask(this), 200L)
            }
            7 -> {
                // The cache entry is saved only for NEW_PACKET items, but the dispatch below runs
                // for every item type.
                if (event.type == MsgType.NEW_PACKET.type) {
                    CacheManager.instance.saveCache(
                        ByteStringDecoder.decode(
                        byteArrayOf(),
                        0x69
                    ))
                }
                ObserverRegistry.dispatch(
                    fragment,
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        0x7e
                    ))
            }
            3 -> {
                CacheManager.instance.refresh()
            }
        }
    }
}
