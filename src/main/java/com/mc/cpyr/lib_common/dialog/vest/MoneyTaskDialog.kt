/*
 * Shows a dialog that reports an earned amount against a target amount. Both amounts are read from
 * the fragment arguments in onActivityCreated, formatted into highlighted texts, and passed to the
 * progress layout. The same method sets the claim button label according to AppProxy.isEnabled()
 * and attaches the click and close listeners. The arguments must be set before the dialog is
 * created, and onStop cancels the progress animator that onActivityCreated's values feed.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import com.base.framework.core.app.util.ScreenUtils
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.drawable.MoneyTaskDialogBinding
import app.ad.countdown.BindingDialogFragment
import app.dialog.listener.MoneyTaskClickListener
import app.dialog.listener.MoneyTaskCloseListener
import com.mc.cpyr.lib_common.ext.playZoomAnimation
import com.mc.cpyr.lib_common.tracker.MoneyTaskTracker
import app.ui.animation.TextSpanUtils
import app.proxy.config.AppProxy
import java.util.Locale
import toolkit.ktx.ui.dimen.dp2px as dip
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BindingDialogFragment<MoneyTaskDialogBinding>() {

    companion object {
        const val ZERO_VALUE: Int = 0

        // Decoded once when the class is loaded; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 106)
            ByteStringDecoder.decode(byteArrayOf(), 205)
            StringDecoder.decode(byteArrayOf(), 189)
        }
    }

    /**
     * The earned amount. It stays 0f when there are no arguments, and Bundle.getFloat also gives
     * 0f for a missing key.
     */
    private var money: Float = 0f

    /**
     * The target amount, with the same 0f default as money.
     */
    private var max: Float = 0f

    override fun inflateBinding(inflater: LayoutInflater?, group: ViewGroup?): MoneyTaskDialogBinding {
        // Passes false for attachToRoot so the dialog base class, not the inflater, adds the view
        // to its container.
        return DataBindingUtil.inflate<MoneyTaskDialogBinding>(inflater, R.layout.h_c, group, false)
    }

    override fun getDialogWidth(): Int {
        // Width is the screen width minus dip(74) of the application context, leaving a margin on
        // each side.
        return ScreenUtils.getScreenWidth() - AppComponentHolder.baseAppComponent.context().dip(74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 129))
            max = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 99))
        }
        // Reports the show to the tracker every time onActivityCreated runs, before any text is
        // set.
        MoneyTaskTracker.onShow()
        val text = String.format(
            Locale.getDefault(),
            StringDecoder.decode(byteArrayOf(), 28),
            money
        )
        binding.tvMoney.setText(
            TextSpanUtils.highlightText(
                "$text",
                text,
                63,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 102)),
                false
            )
        )
        // The remaining amount, clamped so it is never negative: max 10 and money 3.5 give 6.5,
        // while max 10 and money 12.5 give 0.
        val msg = 0f.coerceAtLeast(max - money)
        var tipText = String.format(
            Locale.getDefault(),
            ByteStringDecoder.decode(byteArrayOf(), 206),
            msg
        )
        // Truncates rather than rounds, so a max of 9.9 is shown as "9".
        var keyText = max.toInt().toString()
        val builder = StringBuilder()
        BuilderStringDecoder.appendTo(byteArrayOf(), 43, builder, tipText)
        // Appends a decoded fragment, the whole-number target and '元' to the builder's text.
        // highlightWords then colors both tipText and keyText inside this string.
        var content = builder.append(ByteStringDecoder.decode(byteArrayOf(), 157)).append(keyText).append('元').toString()
        binding.tvDesc.setText(
            TextSpanUtils.highlightWords(
                content,
                arrayOf(tipText, keyText),
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 4))
            )
        )
        var claim = StringDecoder.decode(byteArrayOf(), 227)
        // The claim label gets an extra decoded suffix only when AppProxy is disabled.
        if (!AppProxy.isEnabled()) {
            claim = BuilderStringDecoder.concat(byteArrayOf(), 108, StringBuilder(), claim)
        }
        binding.btnClaim.setText(claim)
        binding.btnClaim.setOnClickListener(MoneyTaskClickListener(this))
        binding.btnClose.setOnClickListener(MoneyTaskCloseListener(this))
        binding.btnClaim.playZoomAnimation(viewLifecycleOwner)
        binding.progressLayout.mMoney = money
        // The layout receives money as a float but max truncated to an int.
        binding.progressLayout.mMax = max.toInt()
    }

    override fun getBackgroundDrawable(): Drawable {
        // A transparent window background means only the layout's own drawing is visible.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onStop() {
        super.onStop()
        val progressLayout = binding.progressLayout
        // Cancels any running progress animation when the dialog stops, then clears the reference
        // so a stale animator is not cancelled again.
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }
}
