/*
 * Extends the swipe-to-refresh container with two state views whose layouts, icons and texts come
 * from styled attributes, and sends a click on either one to onReloadingListener. The init block
 * reads the attributes, inflates both views without attaching them, wires one shared click
 * listener and runs applyStateClickable. When a state view is among the children, onMeasure sizes
 * it to the padded area and onLayout centers it horizontally below the top padding. setRefreshing
 * reapplies clickability after each change, but onRestoreInstanceState raises isRestoring so that
 * its own setRefreshing call skips this step.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.PeriodicAdLoader
import app.misc.ObserverRegistry
import app.timing.AdViewModel
import net.candroidnfq.rkcctssonar.ixk.R

/**
 * A [androidx.swiperefreshlayout.widget.SwipeRefreshLayout] holding an empty view and an error view,
 * inflated from the layouts given in its attributes. Clicks on them are reported to the
 * reloading listener.
 */
class SwipeRefreshLoadingStateLayout(context: Context, attrs: AttributeSet?) :
        SwipeRefreshLayout(context, attrs) {

    // State views control

    var emptyView: StateHolder
    var errorView: StateHolder

    var onReloadingListener: PeriodicAdLoader? = null
    private val reloadClickListener: View.OnClickListener

    // Skips applyStateClickable while onRestoreInstanceState calls setRefreshing
    private var isRestoring = false

    init {
        // Attributes are read by index from the loadingStateAttrs array, with R.attr.ull as the
        // default style attribute, so the indices 0 to 5 used below must match that array's order.
        var array = context.obtainStyledAttributes(attrs, AdViewModel.loadingStateAttrs,
                R.attr.ull, 0)

        // Both state views fall back to the same layout when their attribute is absent, and each
        // still gets its own inflated instance.
        val emptyViewId: Int = array.getResourceId(1, R.layout.vvt)
        val errorViewId: Int = array.getResourceId(4, R.layout.vvt)

        val inflater = LayoutInflater.from(context)

        // Setup empty view
        var view: View = inflater.inflate(emptyViewId, this, false)
        emptyView = StateHolder(view)

        // Inflating with this layout as root but attachToRoot false gives each view
        // StateLayoutParams through generateLayoutParams(attrs) without adding it as a child.
        view = inflater.inflate(errorViewId, this, false)
        errorView = StateHolder(view)

        // One listener serves both views and tells them apart by identity against each holder's
        // rootView; a click from any other view does nothing.
        reloadClickListener = View.OnClickListener {
            // If user pressed a state view, trigger reload
            if(it == emptyView.rootView) {
                onReloadingListener?.onEmptyReload()
            }
            else if(it == errorView.rootView) {
                onReloadingListener?.onErrorReload()
            }
        }

        // Set listener to reload views
        emptyView.rootView.setOnClickListener(reloadClickListener)
        errorView.rootView.setOnClickListener(reloadClickListener)

        // Apply icons and texts from attributes
        var res = array.getResourceId(0, 0)
        // Zero means the attribute was not set, so the icon from the layout is kept; the safe
        // calls skip layouts that have no icon or text view.
        if (res != 0) {
            emptyView.iconView?.setImageResource(res)
        }
        var textValue = array.getText(2)
        // Null or empty text leaves the text from the inflated layout in place.
        if (!textValue.isNullOrEmpty()) {
            emptyView.textView?.text = textValue
        }

        res = array.getResourceId(3, 0)
        if (res != 0) {
            errorView.iconView?.setImageResource(res)
        }
        textValue = array.getText(5)
        if (!textValue.isNullOrEmpty()) {
            errorView.textView?.text = textValue
        }

        // recycle must follow the last read from array.
        array.recycle()

        // Disable state saving
        setSaveEnabled(false)
        setSaveFromParentEnabled(false)

        applyStateClickable()
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Only StateLayoutParams pass this check, so any other params are converted by
        // generateLayoutParams(p), and the cast in onLayout relies on this.
        return p != null && p is StateLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) {
            // This constructor takes plain LayoutParams and keeps only width and height, so the
            // margins start at zero.
            StateLayoutParams(p)
        } else p
    }

    // Applied to both state views on creation and on every refresh change
    private fun applyStateClickable() {
        ObserverRegistry.updateClickable(emptyView.rootView)
        ObserverRegistry.updateClickable(errorView.rootView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super places every child first, and the loop then lays out only the state views again on
        // top of that result.
        super.onLayout(changed, left, top, right, bottom)
        val width = measuredWidth
        val height = measuredHeight

        val count = childCount

        for (i in 0 until count) {
            val child = getChildAt(i)

            // Center state views horizontally
            if (child == emptyView.rootView || child == errorView.rootView) {
                val lp = child.layoutParams as StateLayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // Example: a width of 1080 and a child of 600 give a margin of 480 and leftPos
                // 240, while a child wider than the layout starts at 0. The left padding is not
                // added, only the child's left margin.
                val horizontalMargin = width - childWidth
                val leftPos = if (horizontalMargin > 0) {
                    horizontalMargin / 2
                } else {
                    0
                }
                val topPos = paddingTop

                child.layout(
                        leftPos + lp.leftMargin,
                        topPos + lp.topMargin,
                        leftPos + lp.leftMargin + childWidth,
                        topPos + lp.topMargin + childHeight
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures every child first, and the state views are then measured again against
        // the padded size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount

        for (i in 0 until count) {
            val child = getChildAt(i)

            // Measure state views within the padding
            if (child == emptyView.rootView || child == errorView.rootView) {
                val lp = child.layoutParams

                // Example: a measuredWidth of 1080 with 32 of padding on each side gives 1016. A
                // MATCH_PARENT child is made exactly that wide, and any other width may be at most
                // that wide. Margins are not subtracted.
                child.measure(
                        MeasureSpec.makeMeasureSpec(
                                (measuredWidth - paddingLeft - paddingRight).toInt(),
                                if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
                                    MeasureSpec.EXACTLY
                                else
                                    MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(
                                (measuredHeight - paddingTop - paddingBottom).toInt(),
                                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
                                    MeasureSpec.EXACTLY
                                else
                                    MeasureSpec.AT_MOST
                        )
                )
            }
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!isRestoring) {
            applyStateClickable()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        isRestoring = true

        // The value is taken before super runs and set again afterwards, so refreshing keeps its
        // current value after a restore; isRestoring keeps that call from running
        // applyStateClickable.
        val refreshing = isRefreshing

        super.onRestoreInstanceState(state)
        setRefreshing(refreshing) // Update refreshing state

        isRestoring = false
    }

    class StateHolder(val rootView : View) {
        /**
         * Looks up the standard text1 and icon ids, and either field is null when the layout lacks
         * that id.
         */
        var textView: TextView? = rootView.findViewById(android.R.id.text1)
        var iconView: ImageView? = rootView.findViewById(android.R.id.icon)
    }

    /**
     * onLayout reads the margins from these params to offset the state views.
     */
    class StateLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
