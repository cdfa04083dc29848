/*
 * Reacts to rewarded ad results on the red packet detail page by switching on the slot status. A
 * successful show refreshes the cache. Closing the ad claims the award and requests a cache sync,
 * and when uiSupported is false it also finishes the page with msg. An error shows a toast, and
 * every other status is ignored.
 */
package app.chat.home.observer

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.AwardScene
import app.ui.adapt.model.Consumer as AdConsumer
import app.ad.holder.AdSlot
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.proxy.config.CfgListenerDispatcher.trackScreen
import app.base.ext.showToast
import app.cache3.CacheManager as RetryCacheManager

/**
 * 激励广告回调结果
 */
class RedPackResultConsumer(
    private val fragment: RedPackDetailFragment,
    private val uiSupported: Boolean,
    private val msg: String
) : AdConsumer<AdSlot<*>> {

    override fun accept(it: AdSlot<*>) {
        when (it.status) {
            AdStatus.SHOW_SUCCESS -> {
                RetryCacheManager.instance.refresh()
            }

            AdStatus.CLOSE -> {
                // The claim happens on CLOSE, so an ad that shows but never reaches CLOSE claims
                // nothing.
                fragment.viewModel.claimAward(
                    oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 110),
                    AwardScene.common.name
                )
                RetryCacheManager.instance.requestSync()
                // When uiSupported is true, the page stays open after the claim and sync.
                if (!uiSupported) {
                    trackScreen(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 158))
                    RedPackDetailFragment.finishWithResult(fragment, msg)
                }
            }

            AdStatus.ERROR -> {
                showToast(fragment, oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 25))
            }

            else -> {

            }

        }
    }
}
