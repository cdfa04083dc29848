package app.feature.walk.home.movement.list

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The movement page's card ad: its status needs no answer. */
class CardAdListener : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
    }

    companion object {
        @JvmField
        val DEFAULT = CardAdListener()
    }
}
