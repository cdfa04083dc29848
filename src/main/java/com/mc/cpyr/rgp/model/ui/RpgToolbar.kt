/*
 * Custom toolbar view that inflates its data-bound layout into itself during construction. Callers
 * can set the title, reach the red-number text view, and show or hide an action view with its
 * click listener.
 */
package com.mc.cpyr.rgp.model.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.chat.base.lib.core.databinding.AdViewModel
import app.util.text.codec.bytes.ByteStringDecoder
import net.candroidnfq.rkcctssonar.ixk.R

class RpgToolbar(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout, and the
     * binding exists before any setter runs.
     */
    private var binding: AdViewModel =
        DataBindingUtil.inflate(
            context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 92)) as LayoutInflater,
            R.layout.z4p,
            this,
            true
        )

    val redNumTextView: TextView
        get() = binding.redNumText

    fun setActionVisible(visible: Boolean, listener: View.OnClickListener) {
        if (visible) {
            binding.actionView.visibility = View.VISIBLE
        } else {
            binding.actionView.visibility = View.GONE
        }
        // The listener is set in both branches, but a GONE view receives no clicks.
        binding.actionView.setOnClickListener(listener)
    }



    fun setTitle(string: String) {
        binding.titleText.text = string
    }


}
