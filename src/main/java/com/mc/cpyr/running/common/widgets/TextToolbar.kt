/*
 * Builds a toolbar with a back button, a title and a menu text from the view_text_toolbar layout.
 * The styled attributes are read once in init into the public properties, which are then copied to
 * the bound views. Assigning those properties later does not update the views. Mode 1 restyles the
 * texts and the back icon, and any other mode keeps the layout's own styling.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.core.common.ui.kit.Styleable
import app.core.common.ui.kit.databinding.ToolbarBinding
import common.view.ktx.text.setTextColorRes
import net.candroidnfq.rkcctssonar.ixk.R
import androidx.databinding.DataBindingUtil

class TextToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: ToolbarBinding
    lateinit var toolbarBackground: Drawable
    lateinit var title: String
    lateinit var subtitle: String
    var mode = 0

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_text_toolbar, this, true)
        val array = context.obtainStyledAttributes(attrs, Styleable.textToolbar)
        // Index 0 is the background; without it the toolbar is plain white.
        toolbarBackground = array.getDrawable(0)
            ?: ColorDrawable(Color.WHITE)
        title = array.getString(3) ?: ""
        subtitle = array.getString(1) ?: ""
        mode = array.getInt(2, 0)

        binding.titleText.text = title
        // The subtitle goes into the menu text, which is also the view that setMenuClickListener
        // targets.
        binding.menuText.text = subtitle
        binding.container.background = toolbarBackground

        // Mode 1 switches to the alternate text colour and back icon.
        if (mode == 1) {
            binding.titleText.setTextColorRes(R.color.toolbar_alt_text)
            binding.menuText.setTextColorRes(R.color.toolbar_alt_text)
            binding.backButton.setTextColorRes(R.color.toolbar_alt_text)
            val icon = ContextCompat.getDrawable(context, R.drawable.ic_toolbar_back_alt)
            // setCompoundDrawables draws with the drawable's current bounds, so they are first set
            // to its minimum size; without this it would be zero-sized. A null icon just clears
            // the left drawable.
            icon?.setBounds(
                0,
                0,
                icon.minimumWidth,
                icon.minimumHeight
            )
            binding.backButton.setCompoundDrawables(icon, null, null, null)
        }
        // Recycled only after every attribute has been read.
        array.recycle()
    }

    fun setBackClickListener(listener: View.OnClickListener) {
        binding.backButton.setOnClickListener(listener)
    }

    fun setMenuClickListener(listener: View.OnClickListener) {
        binding.menuText.setOnClickListener(listener)
    }
}
