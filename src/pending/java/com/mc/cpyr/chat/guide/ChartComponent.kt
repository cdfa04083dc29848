package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.ui.popup.state.PopupViewProvider
import net.candroidnfq.rkcctssonar.ixk.R
import support.lifecycle.AdConfig
import support.lifecycle.RouteTarget

class ChartComponent(
    @JvmField var owner: AdConfig
) : PopupViewProvider, RouteTarget {
    init {
        owner.lifecycle.addObserver(this)
    }

    @SuppressLint("InflateParams")
    override fun createView(inflater: LayoutInflater): View {
         val contentView: View = inflater.inflate(R.layout.sgy, null, false)
        return contentView
    }

    override fun getPopupWidth(): Int {
      return -80;
    }

    override fun getPopupHeight(): Int {
        return 4;
    }

    override fun getAnimationStyle(): Int = 0

    override fun getGravity(): Int = Gravity.TOP
}
