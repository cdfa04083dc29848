/*
 * Shows an award dialog, reachable through the route path on the class, that displays a money
 * amount and lets the user multiply it by watching a reward ad or just close. mode holds the
 * state: in mode 1 the main button offers the ad, and in mode 2 the reward is settled and the
 * button closes the dialog. onActivityCreated reads the arguments, takes the multiplier from
 * GaugeController, wires both buttons, fills the texts and loads an ad into flAdContainer. Both
 * ways of closing set result -3 and dismiss. Which events are tracked depends on the mode and on
 * the Source that SourceConfig reports.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.proxy.config.EventTracker
import app.proxy.config.AppProxy
import ad.ui.dialog.AdLoader
import app.award.impl.GaugeController
import com.mc.cpyr.lib_common.databinding.AwardDialogBinding as AdEventListener
import app.ad.countdown.BindingDialogFragment
import app.ui.animation.SourceConfig
import app.ui.animation.TextSpanUtils
import support.text.StringDecoder
import app.util.builder.StringConcat as StringCipherUtils
import net.vest.cornucopia.app.R
import shell.codec.ByteDecoder
import toolkit.ktx.ui.dimen.dp2px
import base.core.util.ext.lazyFinger as lazyFast
import app.util.message.core.MessageHelper

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BindingDialogFragment<AdEventListener>() {
    /**
     * Base amount before the multiplier. It is overwritten from the arguments when a float is
     * stored under the matching key, and kept otherwise.
     */
    var awardAmount: Float = 0.0f
    /**
     * Factor applied to awardAmount. onActivityCreated replaces it with GaugeController's step
     * index before any text is drawn.
     */
    var multiplier: Int = 1
    /**
     * 1 offers the reward ad on the main button, and 2 means the reward is settled so the button
     * only closes. A missing mode argument gives 1, and a completed ad switches it to 2.
     */
    var mode: Int = 1

    /**
     * The overlay is built by AwardStateFactory only on first access, which happens in the
     * one-shot layout listener.
     */
    private val stateHolder = lazyFast(AwardStateFactory)

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): AdEventListener {
        return AdEventListener.inflate(inflater, container, false)
    }

    /**
     * isStatusChanged 为 true 时按翻倍后的金额显示
     */
    private fun updateAmountText(isStatusChanged: Boolean) {
        // In mode 1 the multiplied amount is shown even when isStatusChanged is false. For
        // example, awardAmount 0.5 with multiplier 3 shows 1.5 in mode 1 but 0.5 in mode 2.
        val value =
            (1 == this.mode).let {
                if (it) GaugeController.instance.formatValue(
                    this.awardAmount * this.multiplier
                )
                else {
                    GaugeController.instance.formatValue(this.awardAmount)
                }
            }
        val curValue = isStatusChanged.let {
            if (it) GaugeController.instance.formatValue(
                this.awardAmount * this.multiplier
            ) else value
        }
        // The original amount line appears only in mode 1 and shows the raw, unmultiplied Float
        // through toString.
        binding.tvOriginalAmount.visibility =
            if ((1 == this.mode)) View.VISIBLE else View.GONE
        binding.tvOriginalAmount.text = StringDecoder.decode(
            byteArrayOf(), 33
        ) + (this.awardAmount).toString() + ""

        // The label prefix depends on the mode, and the amount is followed by the yuan character.
        // highlightText then styles only the curValue part, at size 39 with the decoded colour.
        val newValue =
            (if ((1 == this.mode)) StringDecoder.decode(
                byteArrayOf(), 248
            ) else ByteDecoder.decode(
                byteArrayOf(), 124
            )) + curValue + '\u5143'
        binding.tvAwardAmount.text = TextSpanUtils.highlightText(
            newValue, curValue, 39, Color.parseColor(
                ByteDecoder.decode(byteArrayOf(), 101)
            ), false
        )
    }

    private fun updateDescription(isStatusChanged: Boolean) {
        // The settled state clears all compound drawables. The other state keeps them and appends
        // an extra decoded segment when AppProxy is disabled.
        if (isStatusChanged) {
        binding.tvDouble.text = StringDecoder.decode(
            byteArrayOf(), 78
        )
            binding.tvDouble.setCompoundDrawables(null, null, null, null)
        } else {
        binding.tvDouble.text = ByteDecoder.decode(
            byteArrayOf(), 216
        ).let { text ->
            if (!AppProxy.isEnabled()) {
                StringCipherUtils.appendDecoded(byteArrayOf(), 108, StringBuilder(), text)
            } else {
                text
            }
        }
        }
    }

    /**
     * Puts a decoded label in front of the formatted total.
     */
    private fun setHintText(text: String) {
        binding.tvHint.text =
            ByteDecoder.decode(byteArrayOf(), 70) + text + ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments, both fields keep their current values. With arguments, a missing mode
        // key resets mode to 1, while a missing amount key keeps awardAmount.
        arguments?.let { arg ->
            awardAmount =
                arg.getFloat(ByteDecoder.decode(byteArrayOf(), 235), awardAmount)
            mode = arg.getInt(
                StringDecoder.decode(
                    byteArrayOf(), 248
                ), 1
            )
        }
        // Mode 1 records a fixed open event. Any other mode hands SourceEventHandler to
        // SourceConfig, so the event depends on the reported Source.
        if (1 == this@AwardDialog.mode) {
            EventTracker.onEvent(
                StringDecoder.decode(
                    byteArrayOf(), 163
                )
            )
        } else {
            SourceConfig.observeSource(SourceEventHandler)
        }
        // Read here, before the text updates below, because updateAmountText multiplies by it.
        this.multiplier = GaugeController.instance.getStepIndex()
        // The button width is known only after layout, so the overlay waits for the first layout
        // pass.
        binding.clContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first keeps the overlay from being shown again on later
                // layout passes.
                v.removeOnLayoutChangeListener(this)
                // The x offset is half the button width minus 40dp, and the y offset is 10dp. For
                // example, a 300px button at density 3 gives 150 - 120 = 30px.
                stateHolder.value.showOverlay(
                    binding.clContent,
                    binding.ivButton,
                    (binding.ivButton.width / 2) - (requireActivity().dp2px(40)),
                    requireActivity().dp2px(10)
                )
            }
        })
        binding.closeView.setOnClickListener {
            // The close event depends on the mode and, outside mode 1, on the Source. Sources not
            // listed track nothing.
            SourceConfig.observeSource {
                if (1 == this@AwardDialog.mode) {
                    EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 157))
                } else {
                    when (it) {
                        Source.SPLASH -> EventTracker.onEvent(
                            ByteDecoder.decode(
                                byteArrayOf(), 75
                            )
                        )

                        Source.ONE_RUN -> EventTracker.onEvent(
                            StringDecoder.decode(byteArrayOf(), 203)
                        )

                        Source.THREE_ACCELERATE -> EventTracker.onEvent(
                            StringDecoder.decode(byteArrayOf(), 143)
                        )

                        Source.DOWNLOAD -> {
                            // 逐字节异或还原
                            val bytes = byteArrayOf()
                            StringDecoder.decodeInPlace(bytes, 105)
                            EventTracker.onEvent(String(bytes, Charsets.UTF_8))
                        }

                        else -> {}
                    }
                }
            }

            // The mode 2 main-button path uses the same result -3, so both ways of closing report
            // the same result.
            setResult(-3)
            dismissAllowingStateLoss()

        }

        // Opening in mode 2 selects the settled description. The amount text still passes false
        // and relies on the mode check inside updateAmountText, which then shows the unmultiplied
        // amount.
        val isStatusChanged = 2 == mode
        GaugeController.instance.formatValue(
            2 * this.awardAmount
        )
        updateDescription(isStatusChanged)
        updateAmountText(false)
        val instance = GaugeController.instance
        // ensureModel runs before getValue, both here and after a completed ad, for every hint
        // update.
        instance.ensureModel()
        setHintText(instance.formatValue(instance.getValue()))
        binding.ivButton.setOnClickListener {
            //非广告模式则点击关闭
            if (2 == this@AwardDialog.mode) {
                SourceConfig.observeSource(SourceActionHandler)
                setResult(-3)
                dismissAllowingStateLoss()
            } else {
               EventTracker.onEvent(ByteDecoder.decode(byteArrayOf(), 195))
                // In mode 1 the tap shows a reward ad. Only COMPLETED and VIDEO_SKIP change
                // anything, and other statuses are ignored.
                AdLoader.showRewardAd(StringDecoder.decode(byteArrayOf(), 109), childFragmentManager) { status ->
                    when (status) {
                        AdStatus.COMPLETED -> {
                            // Switching to mode 2 makes the next tap on the button close the
                            // dialog instead of offering another ad.
                            mode = 2
                            updateDescription(true)
                            // The credited amount is the same product that updateAmountText(true)
                            // shows. For example, 0.5 times 3 credits 1.5.
                            val awardAmountPlus = this.awardAmount * this.multiplier
                            updateAmountText(true)
                            val instance = GaugeController.instance
                            instance.ensureModel()
                            setHintText(instance.formatValue(instance.getValue()))
                            // The hint above is computed from getValue before this credit is
                            // added.
                            GaugeController.instance.addValue(awardAmountPlus)
                        }
                        AdStatus.VIDEO_SKIP->{
                            // A skipped video grants nothing and only shows the skip tip.
                            val message = getString(R.string.ad_skip_tip)
                            MessageHelper.show(byteArrayOf(), 79, message, message)
                        }
                        else -> {}
                    }
                }
            }
        }
        // Loads an ad into flAdContainer, passing this fragment. AdStatusIgnorer discards the
        // statuses it reports.
        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 167), binding.flAdContainer, this, callback = AdStatusIgnorer)
    }

    override fun onDestroyView() {
        // closeView is released before the base class tears down the view.
        binding.closeView.release()
        super.onDestroyView()
    }
}
