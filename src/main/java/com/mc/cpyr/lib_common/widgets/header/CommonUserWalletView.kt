/*
 * Shows the user's gold balance in a rounded container whose fill colour comes from the userGoldBg
 * XML attribute. The view hides itself whenever AppProxy reports enabled. setUserGold animates
 * from the number currently shown in goldText to the new amount. Each animation frame goes to a
 * WalletBalanceUpdater bound to this view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.lib.common.base.databinding.CommonUserWalletBinding
import app.ui.wallet.WalletBalanceUpdater
import app.proxy.config.AppProxy
import app.drawable.kit.builder.ext.dp
import app.drawable.kit.builder.DrawableBuilder
import com.github.forjrking.drawable.Shape
import net.candroidnfq.rkcctssonar.ixk.R
import androidx.databinding.DataBindingUtil
import support.text.StringDecoder

class CommonUserWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    val binding: CommonUserWalletBinding =
        DataBindingUtil.inflate<CommonUserWalletBinding>(LayoutInflater.from(context), R.layout.gvu, this, true)
    private var bgColor: String
    init {
        visibility = if(!AppProxy.isEnabled()) VISIBLE else GONE
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // Without userGoldBg in the layout, the colour falls back to a string produced by
        // StringDecoder.
        bgColor = ta.getString(R.styleable.CommonUserWalletView_userGoldBg) ?: StringDecoder.decode(byteArrayOf(), 54)
        val walletBg = DrawableBuilder().run {
            shape = Shape.RECTANGLE
            solidColor = bgColor
            corner = 16f.dp
            build()
        }
        binding.walletContainer.background = walletBg
        // Recycled only after bgColor has been read, because the typed array must not be used once
        // recycled.
        ta.recycle()
    }

    fun setUserGold(gold: Float){
        // Starting from the shown value lets repeated updates continue from where the last one
        // ended. Text that does not parse as a float, such as an empty view, starts the count at
        // 0.
        val num = binding.goldText.text.toString().toFloatOrNull()
        //金币展示动画
        ValueAnimator.ofFloat(num ?: 0f, gold).apply {
            duration = 1000
            addUpdateListener(WalletBalanceUpdater(this@CommonUserWalletView))
            start()
        }
    }
}
