/*
 * Full-screen dialog that shows how many reward ads have been watched out of 3 and the welfare
 * balance limit, and offers a button that plays a reward ad. The watch count starts from the
 * param_num argument and is bumped on each REWARD status from the ad callback. Tapping the image
 * closes the dialog. The binding is created in createBinding and read in onActivityCreated, so the
 * base class must call them in that order.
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
import com.mc.cpyr.running.common.bank.AppConfig
import app.proxy.config.CfgListenerDispatcher
import app.ads.state.core.callback.helper.AdCallbackHelper
import app.ui.dialog.BtnDialogFragment
import app.util.text.codec.bytes.ByteStringDecoder
import app.view.binding.RunMineDialogActEndBinding
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * 活动结束
 */
class MineActEndDialog : BtnDialogFragment() {
    lateinit var binding: RunMineDialogActEndBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = RunMineDialogActEndBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CfgListenerDispatcher.trackScreen(oOooOoO.oo0oOO(byteArrayOf(), 141))
        // A missing arguments bundle or a missing key both give 0, so the button reads 0 against
        // 3.
        watchCount = arguments?.getInt("param_num", 0)?:0
        binding.actEndBtn.text = "${watchCount}/${3})"
        binding.actEndGoldTv.text =  "+${AppConfig.instance.getBalanceLimit(
            GoldType.WELFARE)?.amount}"
        binding.imageView.setOnClickListener { dismissAllowingStateLoss() }
        binding.actEndBtn.setOnClickListener { _ ->
            CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(),223))
            // Each REWARD status adds one to the count; statuses other than REWARD and CLOSE are
            // ignored.
            AdLoader.showRewardAd(
               "",
               childFragmentManager,
           ) { adStatus ->
               when (adStatus) {
                   AdStatus.REWARD -> {
                       watchCount++
                   }
                   AdStatus.CLOSE -> {
                       pendingActions.post {

                       }
                   }
                   else -> {
                   }
               }
           }
       }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Match-parent size with a transparent background lets the layout cover the whole screen.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    private var watchCount = 0
    private val pendingActions = AdCallbackHelper<Any>(this)
}
