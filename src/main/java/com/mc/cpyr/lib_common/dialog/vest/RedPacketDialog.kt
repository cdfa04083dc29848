/*
 * Shows a red-packet award dialog whose content comes from three fragment arguments: amount, money
 * and threshold. In onActivityCreated the amount is formatted as currency and placed inside a
 * styled label. The money value is animated on tvMoney over 1000 ms from 66.01, and is also passed
 * with threshold to cashProgress. onStop cancels and clears the progress bar's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import support.text.StringDecoder

import app.ui.common.base.DialogSize as AdsStateHolder
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.ad.countdown.DialogClickListeners
import app.ad.countdown.BindingDialogFragment
import app.dialog.listener.RedPacketCloseListener
import app.dialog.listener.RedPacketDismissListener
import app.dialog.listener.RedPacketObserveLambda
import app.animation.lifecycle.ValueAnimatorTween
import app.common.lib.ui.util.number.format.CodeBlockBuilder
import app.common.lib.ui.ext.playAnim
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder

import toolkit.ktx.ui.dimen.dp2px

/**
 * ARouter registers the dialog under this path, so callers can build it by route and hand it
 * arguments.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog:
    BindingDialogFragment<DialogClickListeners>()
{
    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // 解码结果未使用
            StringDecoder.decode(byteArrayOf(), 174)
            ByteStringDecoder.decode(byteArrayOf(), 43)
            ByteStringDecoder.decode(byteArrayOf(), 252)
            StringDecoder.decode(byteArrayOf(), 62)
        }
    }

    /**
     * Stays 0 unless the arguments supply a value, and feeds both the count-up animation and the
     * progress bar.
     */
    var money = 0f // 当前金额
    var amount = 0f
    /**
     * With no arguments this stays DEFAULT_VALUE (0), which becomes the progress maximum and the
     * number after '满'.
     */
    var threshold = DEFAULT_VALUE // 进度上限

    override fun inflateBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
    ): DialogClickListeners {
        return DialogClickListeners.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Width is screen width minus 74dp in pixels; for example, a 1080px screen at density 3 gives
     * 1080 − 222 = 858px.
     */
    override fun getDialogWidth(): Int {
        var width = AdsStateHolder.screenWidth()

        width -= AppComponentHolder
            .baseAppComponent
            .context()
            .dp2px(74)
        return width
    }

    /**
     * A transparent window background means only the inflated layout's own drawing is visible.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If arguments are null, every field keeps its default, so the amount == 0f branch below
        // runs.
        arguments?.run {
            amount = getFloat(StringDecoder.decode(byteArrayOf(), 35))
            money = getFloat(ByteStringDecoder.decode(byteArrayOf(), 229))
            threshold = getInt(StringDecoder.decode(byteArrayOf(), 40))
        }

        // 红包金额
        if (amount == 0f) {
            // An exact zero amount shows a fixed decoded text instead of a formatted value.
            binding.tvAmount.text = StringDecoder.decode(byteArrayOf(), 179)
        } else {
            val currency = CodeBlockBuilder
                .getInstance()
                .decodeToCurrency(amount)
            binding.tvAmount.apply {
                val alpha = DecodedStringAppender.appendDecodedAfter(byteArrayOf(), 203, StringBuilder(), currency)
                val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 91))

                // Parsed color 0 (fully transparent) skips styling, leaving the label as plain
                // text.
                text = SpannableString(alpha).also { spannable ->
                    if (color != 0) {
                        // indexOf gives -1 when the currency text is absent, and takeIf then drops
                        // the spans; for example, currency "1.50" found at 3 gets spans over 3 to
                        // 7.
                        alpha.indexOf(currency)
                            .takeIf { idx -> idx >= 0 }
                            ?.let { idx ->
                                val length = currency.length
                                // The size is 15 in dip units (second argument true), so it scales
                                // with screen density.
                                spannable.setSpan(
                                    AbsoluteSizeSpan(15, true),
                                    idx,
                                    idx + length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                spannable.setSpan(
                                    BackgroundColorSpan(color),
                                    idx,
                                    idx + length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                    }
                }
            }
        }

        // 动画显示
        ValueAnimatorTween(
            viewLifecycleOwner,
            RedPacketObserveLambda(this)
        ).start(
            binding.tvMoney,
            1000L,
            66.01f,
            money
        )

        // Builds '满' followed by the threshold (for example "满100"), then appends the decoded
        // suffix.
        binding
            .tvThreshold
            .text = DecodedStringAppender.appendDecoded(byteArrayOf(), 54, StringBuilder().append('满').append(threshold))

        binding
            .btnConfirm
            .text = StringDecoder.decode(byteArrayOf(), 12)

        // Confirm and the close view get different listener classes, each holding this dialog.
        binding.btnConfirm.setOnClickListener(RedPacketCloseListener(this))
        binding.viewClose.setOnClickListener(RedPacketDismissListener(this))

        binding
            .btnConfirm
            .playAnim(this)

        // The progress bar gets the same money and threshold, so its fill matches the animated
        // amount.
        binding
            .cashProgress
            .apply {
                setMMoney(money)
                setMMax(threshold)
            }
    }

    override fun onStop() {
        super.onStop()

        binding
            .cashProgress
            .run {
                // Cancelling and clearing the animator on stop keeps it from running while the
                // dialog is hidden.
                animator?.cancel()
                animator = null
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
