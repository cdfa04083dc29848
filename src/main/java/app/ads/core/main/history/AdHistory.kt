package app.ads.core.main.history

import app.common.util.base.data.model.store.AdRecordStore
import io.reactivex.rxjava3.core.Single

/** When an ad was last shown, as the ad record store keeps it. */
object AdHistory {
    fun lastTime(): Single<Long> = AdRecordStore.getInstance().getTime(AdHistory::class.java.name, 0L)
}
