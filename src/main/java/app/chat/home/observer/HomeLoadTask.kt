/*
 * Loads older red packet data when the chat list is pulled up, starting from a value taken from
 * the list's first item. When level-1 logging is enabled it first writes a tagged debug line. It
 * then passes that value and the fragment's conversation id to the model's prepareRedPacket.
 */
package app.chat.home.observer

import app.util.text.codec.bytes.ByteStringDecoder
import app.sdk.ads.core.util.logging.AdLogger as TagLogger
import app.misc.ObserverRegistry as Logs
import com.chad.library.adapter.base.listener.OnUpFetchListener
import support.text.StringDecoder
import app.ui.item.HeaderItem
import app.ui.item.MessageItem
import com.mc.cpyr.chat.ui.HomeFragment
import net.candroidnfq.rkcctssonar.ixk.R

class HomeLoadTask(
    val adapter: ChatMessageAdapter,
    val fragment: HomeFragment
) : OnUpFetchListener {
    override fun onUpFetch() {
        if (Logs.isEnabled(1)) {
            TagLogger.withTag(StringDecoder.decode(byteArrayOf(), 223) +
                ChatMessageAdapter::class.java.simpleName)
                .debug(ByteStringDecoder.decode(byteArrayOf(), 219).toString())
        }
        // The first item in the list decides which value the next load starts from
        val lastItem = adapter.items[0]
        // The list must be non-empty. A header item (layout ccx) supplies its margin, and any
        // other item is cast to MessageItem and supplies its count.
        val position = if (lastItem.layoutId == R.layout.ccx) {
            (lastItem as HeaderItem).margin
        } else {
            (lastItem as MessageItem).count
        }
        val model = fragment.mModel
        // The conversation id must be set before an up-fetch, or the !! throws.
        val conversationId = fragment.conversationId!!
        model.prepareRedPacket(conversationId, position, true)
    }
}
