/*
 * A routed dialog fragment shows a withdrawal prompt built from two amounts passed in its
 * arguments. In onActivityCreated it reads the amounts into the fields, highlights the maximum's
 * integer part in the content text, builds a title around the app label, and chooses the button
 * text by comparing the amounts. Both button clicks go to listener objects that receive this
 * dialog. The dialog is as wide as the screen minus 74 dp and has a transparent background.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.common.base.DialogSize
import core.base.common.ui.page.base.ComponentHolder.baseAppComponent
import app.ui.common.AnimationHelper
import app.lib.common.ui.databinding.SqlStatement
import app.ad.countdown.BindingDialogFragment
import app.dialog.listener.WithdrawCashCloseListener
import app.dialog.listener.WithdrawCashCopyListener
import app.ui.animation.TextSpanUtils
import app.proxy.config.CfgListenerDispatcher
import app.text.builder.DecodedStringBuilder
import app.util.text.codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.StringDecoder
import app.common.util.size.DimenUtils

/**
 * 提现弹窗
 */
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BindingDialogFragment<SqlStatement>() {
    /**
     * The current amount, read from arguments; Bundle.getFloat gives 0f for a missing key.
     */
    @JvmField
    var money: Float = 0f
    /**
     * The upper bound; it is cut to Int for the content text and the progress maximum.
     */
    @JvmField
    var maxMoney: Float = 0f

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            // 类加载时解码字符串，结果未使用
            ByteStringDecoder.decode(byteArrayOf(), 157)
            StringDecoder.decode(byteArrayOf(), 109)
            StringDecoder.decode(byteArrayOf(), 241)
        }
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * For example, a 1080 px screen at density 3 loses 222 px, leaving 858 px.
     */
    override fun getDialogWidth(): Int {
        return DialogSize.screenWidth() - DimenUtils.dpToPx(baseAppComponent.context, 74)
    }

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): SqlStatement {
        return DataBindingUtil.inflate(
            inflater,
            net.vest.app.main.R.layout.dialog_withdraw_cash,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 92))
        // Without arguments both fields keep their earlier values, which are 0f by default.
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 239))
            maxMoney = it.getFloat(StringDecoder.decode(byteArrayOf(), 193))
        }
        // This local shadows the field. For example, 12.9f becomes "12", which is both inserted
        // into and highlighted in the text.
        val money = maxMoney.toInt().toString()
        val value = StringBuilder().run {
            DecodedStringBuilder.appendWith(byteArrayOf(), 139, this, money)
            DecodedStringBuilder.build(byteArrayOf(), 190, this)
        }
        binding.tvContent.run {
            text = TextSpanUtils.highlightText(
                value,
                money,
                63,
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 217)),
                false
            )
        }
        // The title is a decoded prefix, then the app label, then a decoded suffix.
        val title = StringBuilder().run {
            append(StringDecoder.decode(byteArrayOf(), 179))
            // 读取应用名称，失败时为空串
            try {
                val packageInfo = baseAppComponent.context.packageManager.getPackageInfo(
                    baseAppComponent.context.packageName,
                    0
                )
                // A null applicationInfo throws here and a bad labelRes throws in getString; the
                // catch turns both into an empty label.
                val labelRes = packageInfo.applicationInfo!!.labelRes
                baseAppComponent.context.resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }.let {
                append(it)
            }
            DecodedStringBuilder.build(byteArrayOf(), 75, this)
        }
        binding.tvTitle.text = title
        // Uses the field, not the local. With a maximum of 10f, money 10f takes the first text and
        // 9.5f the second.
        if (this.money >= maxMoney)
            binding.btnWithdraw.setText(StringDecoder.decode(byteArrayOf(), 19))
        else
            binding.btnWithdraw.setText(ByteStringDecoder.decode(byteArrayOf(), 40))
        AnimationHelper.playZoomAnimation(binding.btnWithdraw, this)
        binding.btnWithdraw.setOnClickListener(WithdrawCashCopyListener(this))
        binding.btnClose.setOnClickListener(WithdrawCashCloseListener(this))
        // The current value stays a float but the maximum is truncated, so 9.5 of 10.9 is shown
        // against 10.
        binding.progressView.setMMoney(this.money)
        binding.progressView.setMMax(maxMoney.toInt())
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
