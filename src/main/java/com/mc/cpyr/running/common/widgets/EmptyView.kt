/*
 * Shows either a progress bar or a content group with an icon, a message and an action button,
 * built from the view_empty layout. The constructor reads three styled attributes, applies them,
 * then recycles the array, and the setters later change the same bound views.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.core.common.ui.kit.Styleable
import app.ui.databinding.ProgressBase
import app.ui.listeners.EmptyViewClickListener
import com.bumptech.glide.Glide
import net.candroidnfq.rkcctssonar.ixk.R
import androidx.databinding.DataBindingUtil

class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: ProgressBase
    /**
     * Only stored by setBtnClickListener. The action button's own listener is the
     * EmptyViewClickListener created with this view.
     */
    internal var btnClickListener: View.OnClickListener? = null
    /**
     * Keeps the tips read at construction; setTips changes only the message text, not this field.
     */
    private var tips: String = ""
    private var icon: Drawable? = null
    private var showLoading = false

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_empty, this, true)
        binding.actionButton.setOnClickListener(EmptyViewClickListener(this))

        val a = context.obtainStyledAttributes(attrs, Styleable.emptyView)
        tips = a.getString(1) ?: context.getString(R.string.empty_default_tips)
        // A missing or unloadable icon attribute leaves the icon unset.
        icon = try {
            // require turns an absent attribute into an exception, and !! does the same for a null
            // drawable, so both cases end in the catch below.
            require(a.hasValue(2)) { "Attribute not defined in set." }
            a.getDrawable(2)!!
        } catch (e: Exception) {
            null
        }

        showLoading = a.getBoolean(0, false)

        // Recycled only after all three values are copied out; the array must not be read after
        // this.
        a.recycle()

        icon?.let {
            Glide.with(binding.iconView).asDrawable().load(it).into(binding.iconView)
        }

        binding.progressBar.isVisible = showLoading
        // Progress and content always take opposite visibility, so exactly one of them shows;
        // setLoadingVisible keeps the same rule.
        binding.contentGroup.isVisible = !showLoading
        setTips(tips)
    }

    fun setIcon(@DrawableRes icon: Int) {
        // Sets the resource directly without Glide, replacing any icon loaded in init.
        binding.iconView.setImageResource(icon)
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.progressBar.isVisible = visible
        binding.contentGroup.isVisible = !visible
    }

    fun setTips(tips: String) {
        binding.messageText.text = tips
    }

    fun setBtnClickListener(clickListener: View.OnClickListener) {
        this.btnClickListener = clickListener
    }
}
