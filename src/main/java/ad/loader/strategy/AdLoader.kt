package ad.loader.strategy

import ad.loader.task.AdLoadable
import app.ad.queue.MessageQueue
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager

/** Loads the queued requests of one placement through the aggregator, one after another. */
class AdLoader(val placementId: String) {
    val cachedAds = MessageQueue<AdLoadable>()

    fun load(retry: Boolean) {
        val task = cachedAds.items.poll() ?: return
        val session = ADManager.getInstance().loadAD(placementId)
        task.onStatus(if (session >= 0) AdStatus.LOAD_SUCCESS else AdStatus.LOAD_FAILED)
        task.onStatus(AdStatus.LOAD_END)
        load(retry)
    }
}
