/*
 * Supplies a fixed, non-paged list of status entries, each pairing a numeric id with a decoded
 * title, while paged fetching always emits an error.
 */
package app.cpu.ad.view.binding

import app.ads.presenter.DataModule
import app.ads.presenter.FeedItem as ListEntry
import app.ads.presenter.StatusItem
import io.reactivex.rxjava3.core.Observable
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class CpuAdListProvider : DataModule.ItemService {

    /**
     * The error is delivered through onError rather than thrown, so subscribers must handle it.
     */
    override fun fetchItemsPage(page: Int, pageSize: Int): Observable<List<ListEntry>> =
        Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 83)))

    override fun fetchItems(): Observable<List<StatusItem>> {
        // Capacity 25 is only a preallocation hint; twelve entries are added, and this order is
        // the order emitted.
        val out = ArrayList<StatusItem>(25)
        out.addItem(1022, ByteStringDecoder.decode(byteArrayOf(), 23))
        out.addItem(1081, ByteStringDecoder.decode(byteArrayOf(), 114))
        out.addItem(1043, StringDecoder.decode(byteArrayOf(), 185))
        out.addItem(1025, ByteStringDecoder.decode(byteArrayOf(), 223))
        out.addItem(1042, ByteStringDecoder.decode(byteArrayOf(), 227))
        out.addItem(1080, ByteStringDecoder.decode(byteArrayOf(), 222))
        out.addItem(1035, ByteStringDecoder.decode(byteArrayOf(), 155))
        out.addItem(1007, StringDecoder.decode(byteArrayOf(), 33))
        out.addItem(1012, StringDecoder.decode(byteArrayOf(), 153))
        out.addItem(1034, ByteStringDecoder.decode(byteArrayOf(), 14))
        out.addItem(1006, StringDecoder.decode(byteArrayOf(), 5))
        out.addItem(1068, StringDecoder.decode(byteArrayOf(), 193))
        return Observable.just(out)
    }

    /**
     * The id is stored as its decimal string, so 1022 becomes "1022", and every entry gets the
     * same decoded third value.
     */
    fun MutableList<StatusItem>.addItem(id: Int, title: String) {
        add(StatusItem(title, id.toString(), ByteStringDecoder.decode(byteArrayOf(), 52)))
    }
}
