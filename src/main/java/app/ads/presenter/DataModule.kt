package app.ads.presenter

import io.reactivex.rxjava3.core.Observable

object DataModule {
    interface ItemService {
        fun fetchItems(): Observable<List<StatusItem>>

        fun fetchItemsPage(page: Int, pageSize: Int): Observable<List<FeedItem>>
    }
}
