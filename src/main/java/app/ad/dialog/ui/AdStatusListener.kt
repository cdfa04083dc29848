/*
 * Feeds ad status updates into the sign dialog as a function value: a successful show is tracked
 * as a screen view, and statuses other than show and close are ignored.
 */
package app.ad.dialog.ui

import app.feature.main.ad.dialog.ui.sign.AdDelegate
import app.feature.main.ad.dialog.ui.sign.SignDialogFragment
import app.proxy.config.CfgListenerDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class AdStatusListener(val fragment: SignDialogFragment) : (AdStatus) -> Unit {

    override fun invoke(it: AdStatus) {
        when (it) {
            AdStatus.SHOW_SUCCESS -> {
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 101))
            }

            AdStatus.CLOSE -> {
                fragment.adReady = false
                // On close the ad is flagged not ready, then a fresh AdDelegate observer is
                // attached, so every CLOSE adds another observer.
                fragment.adEvents.observe(AdDelegate(fragment))
            }

            else -> {}
        }
    }

}
