/*
 * Reacts to ad status changes: only AdStatus.SHOW_SUCCESS triggers EventTracker.trackExit, and
 * every other status is ignored.
 */
package app.withdraw.coin.observer

import app.main.core.withdraw.data.stat.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调监听
 */
object AdStatusCallback : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        if (AdStatus.SHOW_SUCCESS.equals(status)) {
            EventTracker.trackExit()
        }
    }
}
