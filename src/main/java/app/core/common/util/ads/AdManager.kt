package app.core.common.util.ads

import android.app.Activity
import app.ad.holder.AdSlot
import app.core.ui.web.browser.ad.BannerAdListener
import app.ui.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdManager private constructor() {

    // No ad service is registered in this build: a banner request ends in ERROR and the container stays empty.
    fun loadBanner(
        slot: String,
        container: AdContainer,
        activity: Activity,
        listener: BannerAdListener,
        widthDp: Int,
        heightDp: Int,
        consumer: Consumer<AdSlot<Any?>>
    ) {
        container.parent.removeAllViews()
        consumer.accept(AdSlot(null, AdStatus.ERROR, slot))
    }

    companion object {
        private val single by lazy { AdManager() }

        fun getInstance(): AdManager = single
    }
}
