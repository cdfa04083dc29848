/*
 * Maps a list response to its feed items, running parseDerived on each item before returning that
 * same list.
 */
package app.ads.presenter

import app.ads.config.ApiResponse as ListResponse
import io.reactivex.rxjava3.functions.Function

internal object FlattenItems : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        val page = (t as ListResponse<*>).data as FeedPage?
        val items = page?.res
        if (items != null) {
            for (item in items) {
                item.parseDerived()
            }
            return items
        }
        // Missing data or a null res both yield an empty list, so this function never returns
        // null.
        return emptyList<FeedItem>()
    }
}
