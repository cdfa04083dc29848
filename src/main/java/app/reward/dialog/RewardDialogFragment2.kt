/*
 * Bottom dialog that offers a reward, shows its amount and lets the user watch a rewarded ad to
 * claim it. onActivityCreated fills the views and wires ShowAdClickListener and
 * DismissClickListener. An ad CLOSE then leads, via AdStatusHandler and callbackHelper, to
 * RewardLoadTask, which requests the balance update and, through ChangedObserver, sets the result
 * and dismisses. canCancel is the shared flag: it stays true until the reward request starts and
 * decides whether a dismissal is tracked.
 */
package app.reward.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ads.state.core.callback.helper.AdCallbackHelper
import app.ui.common.AnimationHelper
import app.ui.holder.CardHolder
import ad.ui.dialog.AdLoader
import app.dialog.pop.BaseBottomDialog
import app.main.reward.page.step.binding.RewardDialogBinding
import app.page.live.PageViewModel
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import support.text.StringDecoder

class RewardDialogFragment2(
    adUnitId: String? = null,
    rewardAmount: Int = 0
    ): BaseBottomDialog<Int>() {

    // Kept in the arguments, which the fragment manager restores into the no-argument instance it recreates.
    init { arguments = Bundle().apply { putString("adUnitId", adUnitId); putInt("rewardAmount", rewardAmount) } }
    /**
     * Read back from the arguments on every access, so a recreated instance sees the values passed
     * to the original constructor; it is null when no id was given.
     */
    val adUnitId: String? get() = requireArguments().getString("adUnitId")
    val rewardAmount: Int get() = requireArguments().getInt("rewardAmount")

    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(
        PageViewModel::class.java) }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 83)
    }

    /**
     * Receives the RewardLoadTask that AdStatusHandler posts when the rewarded ad closes.
     */
    var callbackHelper = AdCallbackHelper<Any>(this)

    lateinit var rewardBinding: RewardDialogBinding
    /**
     * Cleared by RewardLoadTask once the reward request begins; while it is true, a dismissal is
     * tracked as a screen event.
     */
    var canCancel = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return RewardDialogBinding.inflate(inflater, container, false).also { rewardBinding = it }
    }

    override fun isDismissBlocked(): Boolean = canCancel

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        if (canCancel)
            CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 197))
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 52))
        AnimationHelper.lockDialog(this)
        rewardBinding.amountText.text = StringDecoder.decode(byteArrayOf(), 230) + rewardAmount + StringDecoder.decode(byteArrayOf(), 47)
        // Shows double the reward; for example, a rewardAmount of 50 displays 100.
        rewardBinding.countText.text = (2 * rewardAmount).toString()
        rewardBinding.showAdButton.setOnClickListener(ShowAdClickListener(this))
        rewardBinding.dismissButton.setOnClickListener(DismissClickListener(this))
        AdLoader.loadAd(ByteStringDecoder.decode(byteArrayOf(), 215),
            rewardBinding.adContainer, this, CardHolder(), AdStatusCallback)
    }

    override fun onDestroyView() {
        rewardBinding.dismissButton.release()
        super.onDestroyView()
    }

}
