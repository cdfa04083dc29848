package app.ads.presenter

import core.base.common.ui.page.base.ComponentHolder
import io.reactivex.rxjava3.core.Observable

object DataModule {
    interface Repository {
        fun fetchItemsPage(page: Int, pageSize: Int): Observable<List<FeedItem>>
    }

    interface ItemService : Repository {
        fun fetchItems(): Observable<List<StatusItem>>

        override fun fetchItemsPage(page: Int, pageSize: Int): Observable<List<FeedItem>>
    }

    /** The name the feed list is cached under. */
    const val tag = "feed_list"

    /** The feed list's disk cache. */
    val viewModelFactory: KeyValueStore by lazy { DiskCache(ComponentHolder.baseAppComponent.appContext()) }

    /** Preloaded pages waiting to be shown. */
    val pendingLists = mutableListOf<List<QueuedItem>>()

    private val listService by lazy { ListService(System.getProperty("app.server")) }

    fun service(): ListService = listService

    /** The page a preload asks for: the one after the pages already queued. */
    fun currentPage(): Int = synchronized(pendingLists) { pendingLists.size } + 1

    fun pageSize(): Int = 10
}
