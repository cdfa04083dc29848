package app.sleep.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Accepts ad status updates without acting on them.
object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(it: AdStatus) {
    }
}
