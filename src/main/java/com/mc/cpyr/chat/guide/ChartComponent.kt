/*
 * Supplies a popup's content view and fixed size, animation and gravity values to the popup
 * framework, and observes the owner's lifecycle from construction on.
 */
package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.ui.popup.state.PopupViewProvider
import net.candroidnfq.rkcctssonar.ixk.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver

class ChartComponent(
    @JvmField var owner: LifecycleOwner
) : PopupViewProvider, LifecycleObserver {
    init {
        // Registration happens in init, so the owner's lifecycle keeps this component as an
        // observer as soon as it exists.
        owner.lifecycle.addObserver(this)
    }

    @SuppressLint("InflateParams")
    override fun createView(inflater: LayoutInflater): View {
         val contentView: View = inflater.inflate(R.layout.sgy, null, false)
        return contentView
    }

    override val popupWidth: Int get() {
      return -80;
    }

    override val popupHeight: Int get() {
        return 4;
    }

    override val animationStyle: Int = 0

    override val gravity: Int = Gravity.TOP
}
