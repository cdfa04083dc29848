/*
 * A repository that loads one feed page of a given size.
 */
package app.ads.presenter

import io.reactivex.rxjava3.core.Observable

interface FeedContract {
    interface Repository {
        fun loadPage(page: Int, pageSize: Int): Observable<List<FeedItem>>
    }
}
