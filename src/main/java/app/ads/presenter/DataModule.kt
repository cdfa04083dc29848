package app.ads.presenter

import core.base.common.ui.page.base.ComponentHolder
import io.reactivex.rxjava3.core.Observable

object DataModule {
    interface ItemService {
        fun fetchItems(): Observable<List<StatusItem>>

        fun fetchItemsPage(page: Int, pageSize: Int): Observable<List<FeedItem>>
    }

    /** The name the feed list is cached under. */
    const val tag = "feed_list"

    /** The feed list's disk cache. */
    val viewModelFactory: KeyValueStore by lazy { DiskCache(ComponentHolder.baseAppComponent.appContext()) }

    /** Preloaded pages waiting to be shown. */
    val pendingLists = mutableListOf<List<QueuedItem>>()
}
