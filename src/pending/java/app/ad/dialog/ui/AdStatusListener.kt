package app.ad.dialog.ui

import app.proxy.config.CfgListenerDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class AdStatusListener(val fragment: SignDialogFragment) : (AdStatus) -> Unit {

    override fun invoke(it: AdStatus) {
        when (it) {
            AdStatus.DISPLAYED -> {
                CfgListenerDispatcher.EventTracker.trackScreen(StringDecoder.decode(byteArrayOf(), 101))
            }

            AdStatus.CLOSED -> {
                fragment.adReady = false
                fragment.adEvents.observe(AdClosedCallback(fragment))
            }

            else -> {}
        }
    }

}
