/*
 * Reacts to the status of the rewarded ad shown from the dialog. ERROR is tracked, while CLOSE
 * posts a RewardLoadTask through the owner's callback helper to claim the reward.
 */
package app.reward.dialog

import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(val owner: RewardDialogFragment2): Function1<AdStatus, Unit> {

    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.ERROR -> {
                CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 128))
            }
            AdStatus.CLOSE -> {
                owner.callbackHelper.post(RewardLoadTask(this))
            }
            else -> {}
        }
    }
}
