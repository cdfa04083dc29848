/*
 * Shows a full-screen dialog on a transparent background, with an ad in an embedded layout and a
 * reward ad behind its button. The binding must be set in createBinding before onActivityCreated
 * reads its views. It closes itself on one reward-ad status, or when the title or image is tapped.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.ui.dialog.AdLoader
import app.ads.state.core.callback.helper.AdCallbackHelper
import app.ui.dialog.BtnDialogFragment
import app.run.core.mine.databinding.RunMineWithdrawTimeTipsDialogBinding
import app.proxy.config.CfgListenerDispatcher as KnoBLogCatcher
import app.util.text.codec.bytes.ByteStringDecoder

class CashoutTipDialog : BtnDialogFragment() {

    /**
     * Reading this before createBinding runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RunMineWithdrawTimeTipsDialogBinding

    /**
     * Tied to this fragment and used to defer the dismissal that follows a reward ad.
     */
    private val adController = AdCallbackHelper<Any>(this)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = RunMineWithdrawTimeTipsDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KnoBLogCatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 117))
        AdLoader.loadAd("load_msg", binding.flCashoutTipAdLayout, this) {}
        binding.button.setOnClickListener {
            KnoBLogCatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 31))
            AdLoader.showRewardAd("", childFragmentManager) { adStatus ->
                // Only the AdStatus constant declared sixth triggers the callback
                if (adStatus.ordinal == 5) {
                    // Dismissing with state loss avoids an IllegalStateException if the fragment
                    // state was already saved.
                    adController.post { dismissAllowingStateLoss() }
                }
            }
        }

        // Tapping the title or the image closes the dialog without any ad.
        binding.titleText.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.imageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * The value -1 equals ViewGroup.LayoutParams.MATCH_PARENT, here for both width and height.
     */
    override fun getDialogWidth(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        return -1
    }
}
