/*
 * Fetches the ad group config from a decoded path and maps it into an ExpandableGroup, and can
 * store a group in CacheStore under a key decoded the same way.
 */
package app.ad.source

import app.ui.list.item.ExpandableGroup
import app.base.core.common.net.api.AwardResponse
import app.cache.CacheStore
import app.cache.JsonDecoder
import app.network.ad.api.service.center.RequestCenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import support.text.StringDecoder

class AdSource2 {
    fun createAdSource(): Single<ExpandableGroup> {
        // The same path is also handed to JsonDecoder together with the target class.
        val path = StringDecoder.decode(byteArrayOf(), 95)
        val cacheResult: Single<ExpandableGroup> = RequestCenter.getInstance()
            .getAdGroupConfig(path).map(JsonDecoder<String, ExpandableGroup>(path, ExpandableGroup::class.java))
        return cacheResult
    }

    /**
     * Uses a key decoded with the same arguments as the fetch path and returns the store's
     * AwardResponse stream.
     */
    fun saveRecords(group: ExpandableGroup): Observable<AwardResponse> =
        CacheStore.put(StringDecoder.decode(byteArrayOf(), 95), group)
}
