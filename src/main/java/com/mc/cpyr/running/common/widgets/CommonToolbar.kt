/*
 * Inflates a data-bound toolbar layout into this ConstraintLayout and configures it from two
 * styled attributes: a background drawable and a mode that decides whether the title text and the
 * wallet view are shown. Clicks on the title and on the wallet view go to listener objects that
 * are handed this toolbar. Callers can reach the wallet view directly or push a gold value into it
 * through setWalletBalance, and may assign a ToolbarListener with back and wallet callbacks.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.attrs.AttrIds
import app.ui.databinding.WalletBase
import app.ui.listeners.ToolbarMenuClickListener
import app.ui.listeners.ToolbarNavClickListener
import net.running.app.main.R
import androidx.databinding.DataBindingUtil

class CommonToolbar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: WalletBase
    private var background: Drawable
    private var visibilityMode = 0
    var toolbarListener: ToolbarListener? = null

    init {
        val inflater: LayoutInflater = LayoutInflater.from(getContext())

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_common_toolbar,
            this,
            true
        )

        val attrArray = context.obtainStyledAttributes(attrs, AttrIds.dialogAttrs)
        // Falls back to a white background when the attribute is unset.
        background = attrArray.getDrawable(0) ?: ColorDrawable(Color.WHITE)
        // Mode 0 shows only the title, 2 shows only the wallet view, and any other value shows
        // both.
        visibilityMode = attrArray.getInt(1, 0)

        binding.walletView.visibility = if (visibilityMode != 0) VISIBLE else GONE
        binding.titleText.visibility = if (visibilityMode != 2) VISIBLE else GONE
        binding.layout.background = background

        attrArray.recycle()

        binding.titleText.setOnClickListener(ToolbarMenuClickListener(this))
        binding.walletView.setOnClickListener(ToolbarNavClickListener(this))
    }

    interface ToolbarListener {
        fun onBackClick()

        fun onWalletClick()
    }

    fun getWalletView(): UserWalletView = binding.walletView

    fun setWalletBalance(value: Int) {
        binding.walletView.setUserGold(value)
    }
}
