/*
 * Adds a back label and a title label in that order, and the back label starts hidden.
 */
package com.rpg.app.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.rpg.game.R

/** A page's title with its back button. */
class TitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val backView = TextView(context).apply { id = R.id.title_bar_back; text = "<"; visibility = View.GONE }
    private val titleView = TextView(context)

    init {
        addView(backView)
        addView(titleView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * The click handler is set even when the back label is hidden, and it replaces any earlier
     * one.
     */
    fun showBack(show: Boolean, onBack: () -> Unit) {
        backView.visibility = if (show) View.VISIBLE else View.GONE
        backView.setOnClickListener { onBack() }
    }
}
