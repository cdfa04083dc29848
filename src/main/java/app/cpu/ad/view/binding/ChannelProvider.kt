/*
 * Supplies a fixed list of eight channels as status items, each keyed by its numeric channel id as
 * a string and emitted once through Observable.just. Paging is not supported and always signals an
 * error.
 */
package app.cpu.ad.view.binding

import app.ads.presenter.DataModule
import app.ads.presenter.FeedItem
import app.ads.presenter.StatusItem
import io.reactivex.rxjava3.core.Observable
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class ChannelProvider : DataModule.ItemService {
    override fun fetchItems(): Observable<List<StatusItem>> {
        val items = ArrayList<StatusItem>(25)

        // The order of these calls is the order in which the channels are emitted.
        items.addChannel(1057, ByteStringDecoder.decode(byteArrayOf(), 128))
        items.addChannel(1064, ByteStringDecoder.decode(byteArrayOf(), 220))
        items.addChannel(1060, ByteStringDecoder.decode(byteArrayOf(), 231))
        items.addChannel(1059, ByteStringDecoder.decode(byteArrayOf(), 24))
        items.addChannel(1063, ByteStringDecoder.decode(byteArrayOf(), 153))
        items.addChannel(1066, StringDecoder.decode(byteArrayOf(), 21))
        items.addChannel(1061, StringDecoder.decode(byteArrayOf(), 221))
        items.addChannel(1062, ByteStringDecoder.decode(byteArrayOf(), 91))

        return Observable.just(items)
    }

    /**
     * Never yields items: every subscriber receives an IllegalStateException.
     */
    override fun fetchItemsPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        return Observable.error((
                IllegalStateException(
                        StringDecoder.decode(byteArrayOf(), 162)
                )
        ))
    }

    /**
     * A member extension, so it is usable only inside this class; every entry's third field gets
     * the same decoded constant.
     */
    fun MutableList<StatusItem>.addChannel(id: Int, label: String) {
        add(StatusItem(label, id.toString(), StringDecoder.decode(byteArrayOf(), 248)))
    }
}
