/*
 * Loads a content channel and turns its entries into feed items. fetchItemsPage lazily creates one
 * CpuAdLoader, resolves the channel id, loads that channel and maps each kept entry to a
 * CpuFeedItem bound to a FontSizeConsumer over this feed. Status items come from DefaultCpuFeed's
 * delegate instead.
 */
package app.cpu.ad.view.binding

import android.content.Context
import app.ads.presenter.DataModule
import app.ads.presenter.FeedItem
import app.ads.presenter.StatusItem
import app.feed.cpu.CpuAdLoader
import io.reactivex.rxjava3.core.Observable
import support.text.StringDecoder

abstract class AbstractCpuFeed(
    val placementId: String,
    val context: Context,
    val appSid: String,
) : DataModule.ItemService, FontSizeBinding.Holder {
    /**
     * Built on the first page request and reused for later ones; loader exposes this same Lazy.
     */
    private val lazyAdapter = lazy {
        CpuAdLoader(context, appSid)
    }
    override val loader: Lazy<Any?> get() = lazyAdapter

    override fun fetchItems(): Observable<List<StatusItem>> {
        return (this as DefaultCpuFeed).delegate.fetchItems()
    }

    private var channelId: Int = -1

    override fun fetchItemsPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        val adapter = lazyAdapter.value
        // Parsed once from the placement id; falls back to 1022 when it is not a number.
        if (channelId == -1) {
            // An empty placement id leaves -1 in place, so -1 is passed to the loader and parsing
            // is tried again on the next call.
            if (placementId.isNotEmpty()) {
                channelId = placementId.toIntOrNull() ?: 1022
            }
        }
        val channelId = channelId
        val observable = adapter.loadFeedItem(channelId)
        val feedItems: Observable<List<FeedItem>> = observable.map { cpuDataList ->
            cpuDataList.filter { it.type != StringDecoder.decode(byteArrayOf(), 207) }.map { cpuData ->
                val item = CpuFeedItem.from(cpuData)
                item.holder = FontSizeConsumer(this)
                item
            }
        }
        return feedItems
    }
}
