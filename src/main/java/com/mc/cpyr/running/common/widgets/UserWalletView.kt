/*
 * Wallet card: a rounded box whose fill colour comes from a styled attribute, hidden whenever
 * AppProxy reports enabled. setUserGold reads the number already shown in titleText and animates
 * from it to the new value, handing each animation frame to a WalletBalanceUpdater bound to this
 * view.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.drawable.kit.builder.DrawableBuilder
import app.drawable.kit.builder.ext.dp
import app.proxy.config.AppProxy
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.attrs.AttrIds
import app.ui.databinding.ImageLayoutBase
import app.ui.listeners.WalletBalanceUpdater
import com.github.forjrking.drawable.Shape
import net.candroidnfq.rkcctssonar.ixk.R
import androidx.databinding.DataBindingUtil

class UserWalletView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    val binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vm8, this, true) as ImageLayoutBase

    /**
     * 背景颜色
     */
    var backgroundColor: String

    init {
        visibility = if (AppProxy.isEnabled()) View.GONE else View.VISIBLE
        val a = context.obtainStyledAttributes(attrs, AttrIds.userWalletView)
        // Index 0 of the styleable array; when the attribute is absent, a decoded fallback colour
        // string is used instead.
        backgroundColor = a.getString(0) ?: ByteStringDecoder.decode(byteArrayOf(), 22)
        binding.layout.background = DrawableBuilder().apply {
            shape = Shape.RECTANGLE
            solidColor = backgroundColor
            corner = 16f.dp
        }.build()

        a.recycle()
    }

    fun setUserGold(gold: Int) {
        // Non-numeric or empty text counts as 0, so showing "120" and then calling
        // setUserGold(200) animates 120 to 200 over one second.
        val currentGold =
            binding.titleText.text.toString().toIntOrNull() ?: 0
        ValueAnimator.ofInt(currentGold, gold).apply {
            this.duration = 1000
            addUpdateListener(WalletBalanceUpdater(this@UserWalletView))
            start()
        }

    }
}
