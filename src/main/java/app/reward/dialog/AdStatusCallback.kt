/*
 * Singleton listener for ad status updates. Only ERROR is reported as a tracked screen event, and
 * every other status is ignored.
 */
package app.reward.dialog

import app.proxy.config.CfgListenerDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

object AdStatusCallback: (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.ERROR -> {
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 99))
            }
            else -> {}
        }
    }
}
