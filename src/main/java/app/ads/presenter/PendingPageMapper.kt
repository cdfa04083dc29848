/*
 * Maps a PendingPageRequest to a fresh Observable.create(ItemListSubscriber); being cold, it runs
 * that source again on each subscription. One shared instance is exposed as INSTANCE.
 */
package app.ads.presenter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Reads the preloaded page from the feed list's cache. */
internal class PendingPageMapper : Function<PendingPageRequest, ObservableSource<List<FeedItem>>> {
    override fun apply(t: PendingPageRequest): ObservableSource<List<FeedItem>> = Observable.create(ItemListSubscriber)

    companion object {
        @JvmField
        val INSTANCE = PendingPageMapper()
    }
}
