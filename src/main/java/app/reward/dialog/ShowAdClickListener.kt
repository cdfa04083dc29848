/*
 * A click on the show-ad button tracks the tap, then shows a rewarded ad in the child fragment
 * manager, with a fresh AdStatusHandler reacting to its status.
 */
package app.reward.dialog

import android.view.View
import ad.ui.dialog.AdLoader
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder

class ShowAdClickListener(val owner: RewardDialogFragment2): View.OnClickListener {

    override fun onClick(v: View?) {
        CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 61))
        AdLoader.showRewardAd(ByteStringDecoder.decode(byteArrayOf(), 219), owner.childFragmentManager, AdStatusHandler(owner))
    }
}
