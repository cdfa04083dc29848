/*
 * Routes list item clicks: an item carrying CPU feed data handles the click through that data's
 * holder and click handler, and any other item goes to the optional delegate.
 */
package app.cpu.ad.view.binding

import android.view.View
import app.cpu.ad.AppConfig
import app.ads.presenter.BaseListItem
import app.ads.presenter.ItemClickListener
import app.ads.presenter.ItemDetails
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class ClickDispatcher(val delegate: ItemClickListener?) : ItemClickListener {
    override fun onItemClick(item: BaseListItem, actionView: View?) {
        // On a title match, the footer text is broadcast under a decoded key, then normal click
        // handling still runs.
        if (item.title == ByteStringDecoder.decode(byteArrayOf(), 192))
            AppConfig.broadcast(ByteStringDecoder.decode(byteArrayOf(), 122), mutableMapOf(StringDecoder.decode(byteArrayOf(), 77) to item.buildFooter().toString()))
        val feedItem: CpuFeedItem = when(item) {
            is ItemDetails -> item.data
            is CpuNativeAd -> item.rawData
            else -> null
        } as? CpuFeedItem ?: return delegate?.onItemClick(item, actionView) ?: Unit // items without CPU data go to the delegate
        // The holder gets the view before the SDK click handler; a null holder is skipped.
        feedItem.holder?.accept(actionView)
        feedItem.cpuData.handleClick(actionView)
    }
}
