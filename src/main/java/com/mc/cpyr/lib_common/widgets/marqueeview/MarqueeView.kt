/*
 * Flips through messages of any type as TextViews, with interval, text size, colour, font, gravity
 * and animation type read from MarqueeView XML attributes. obtainTextView either reuses the child
 * after the displayed one or builds and styles a new TextView. It then fills the view from a
 * CharSequence or MarqueeText and tags it with currentIndex. A click passes the tag of the
 * currently displayed child through getPosition to the registered OnItemClickListener.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import app.lib.common.base.ui.marquee.MarqueeText
import net.candroidnfq.rkcctssonar.ixk.R
import androidx.core.content.res.ResourcesCompat

class MarqueeView<T>(context: Context, attrs: AttributeSet) : ViewFlipper(context, attrs) {
    private var onItemClickListener: OnItemClickListener? = null
    var flag = false
    var currentIndex = 0
    private var flipInterval =  3000
    var animationDuration = 1000
    var textSize = 14
    var animType = 0
    var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    var textColor = Color.BLACK
    private var inAnimation = R.anim.cip
    private var outAnimation = R.anim.zx7
    var messages: MutableList<T> = ArrayList()
    var hasAnimationDuration = false
    var singleLine = false
    var typeface: Typeface? = null


    companion object {
        const val ZERO = 0
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView, 0, 0)
        flipInterval = a.getInteger(R.styleable.MarqueeView_mvFlipInterval, flipInterval)
        hasAnimationDuration = a.hasValue(R.styleable.MarqueeView_mvAnimationDuration)
        animationDuration =
            a.getInteger(R.styleable.MarqueeView_mvAnimationDuration, animationDuration)
        singleLine = a.getBoolean(R.styleable.MarqueeView_mvSingleLine, false)
        if (a.hasValue(R.styleable.MarqueeView_mvTextSize)) {
            // getDimension returns pixels, and dividing by density converts back to plain units
            // for TextView.textSize. For example, 42px at density 3 gives 14.
            textSize = a.getDimension(R.styleable.MarqueeView_mvTextSize, textSize.toFloat()).toInt()
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        textColor = a.getColor(R.styleable.MarqueeView_mvTextColor, textColor)
        val fontRes = a.getResourceId(R.styleable.MarqueeView_mvFont, 0)
        if (fontRes != 0) {
            this.typeface = ResourcesCompat.getFont(context, fontRes)
        }
        // Values 0, 1 and 2 pick left, centre and right; any other value keeps the left,
        // vertically centred default.
        when (a.getInt(R.styleable.MarqueeView_mvGravity, 0)) {
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        if (a.hasValue(R.styleable.MarqueeView_mvAnimType)) {
            // also stores the raw type in animType. Types outside 0 to 3 leave the default in and
            // out animation pair.
            when (a.getInt(R.styleable.MarqueeView_mvAnimType, animType).also { animType = it }) {
                0 -> {
                    inAnimation = R.anim.cip
                    outAnimation = R.anim.zx7
                }
                1 -> {
                    inAnimation = R.anim.oa8
                    outAnimation = R.anim.ji6
                }
                2 -> {
                    inAnimation = R.anim.ht4
                    outAnimation = R.anim.aip
                }
                3 -> {
                    inAnimation = R.anim.dbn
                    outAnimation = R.anim.mq5
                }
            }
        } else {
            inAnimation = R.anim.cip
            outAnimation = R.anim.zx7
        }
        a.recycle()

        // Interval in milliseconds, 3000 unless mvFlipInterval sets it.
        this.setFlipInterval(flipInterval)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Precondition: the displayed child must carry an Int tag, as obtainTextView sets; otherwise
     * the cast throws.
     */
    fun getPosition(): Int {
        val tag = currentView.tag as Int
        return tag
    }

    fun obtainTextView(msg: T): TextView {
        // Takes the child after the displayed one, wrapping over three slots; for example,
        // displayedChild 2 gives index 0. getChildAt yields null when that slot has no child yet,
        // so a new view is built.
        var view = getChildAt((displayedChild + 1) % 3) as TextView?
        if (null == view) {
            // Styling and the click listener are applied only here, so a reused view keeps the
            // settings it got when created.
            view = TextView(context)
            view.gravity = gravity or Gravity.CENTER_VERTICAL
            view.setTextColor(textColor)
            view.textSize = textSize.toFloat()
            view.includeFontPadding = true
            view.isSingleLine = singleLine
            if (singleLine) {
                view.maxLines = 1
                view.ellipsize = TextUtils.TruncateAt.END
            }
            typeface?.run {
                view.typeface = this
            }
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Reports the position tagged on the currently displayed child, read through
                    // getPosition rather than from the clicked view's own tag.
                    onItemClickListener?.onItemClick(getPosition(), v as TextView)
                }
            })
        }
        // Any message that is neither a CharSequence nor a MarqueeText clears the text.
        when (msg) {
            is CharSequence -> {
                view.text = msg
            }
            is MarqueeText -> {
                view.text = msg.getText()
            }
            else -> {
                view.text = ""
            }
        }
        // Records currentIndex at bind time so a later click can map the view back to its message
        // position.
        view.tag = currentIndex
        return view
    }
    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }
}
