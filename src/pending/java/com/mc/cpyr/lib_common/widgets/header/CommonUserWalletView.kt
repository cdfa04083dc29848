package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.lib.common.base.databinding.CommonUserWalletBinding
import app.ui.wallet.WalletBalanceUpdater
import app.proxy.config.AppProxy
import app.shape.builder.core.DimenUtils
import app.shape.builder.core.ShapeBuilder
import com.github.forjrking.drawable.Shape
import net.candroidnfq.rkcctssonar.ixk.R
import androidx.databinding.DataBindingUtil as DataBindingHelper
import support.text.StringDecoder

class CommonUserWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    private val binding: CommonUserWalletBinding =
        DataBindingHelper.inflate<CommonUserWalletBinding>(LayoutInflater.from(context), R.layout.gvu, this, true)
    private var bgColor: String
    init {
        visibility = if(!AppProxy.isEnabled()) VISIBLE else GONE
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        bgColor = ta.getString(R.styleable.CommonUserWalletView_userGoldBg) ?: StringDecoder.decode(byteArrayOf(), 54)
        val walletBg = ShapeBuilder().run {
            shape(Shape.RECTANGLE)
            color(bgColor)
            cornerRadius = DimenUtils.dp(16f)
            build()
        }
        binding.walletContainer.background = walletBg
        ta.recycle()
    }

    fun setUserGold(gold: Float){
        val num = binding.goldText.text.toString().toFloatOrNull()
        //金币展示动画
        ValueAnimator.ofFloat(num ?: 0f, gold).apply {
            duration = 1000
            addUpdateListener(WalletBalanceUpdater(this@CommonUserWalletView))
            start()
        }
    }
}
