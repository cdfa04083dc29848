/*
 * Switches a frame between its content children, a spinner and a message text, and tracks which is
 * up in status. The spinner and the message text are each created and added on first use. Each
 * show method hides every child first and then reveals only what it shows. A tap on the message
 * text calls the retry listener with this layout and the tapped view.
 */
package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

class StateLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var onRetry: ((StateLayout, View) -> Unit)? = null
    var status = StateStatus.DEFAULT
        private set
    /**
     * The first child that is neither the spinner nor the message view; null when those are the
     * only children.
     */
    val contentView: View? get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== loadingView && it !== errorView }
    private val loadingView by lazy { ProgressBar(context) }
    private val errorView by lazy { TextView(context).apply { setOnClickListener { onRetry?.invoke(this@StateLayout, it) } } }

    fun setOnRetryListener(listener: (StateLayout, View) -> Unit) {
        onRetry = listener
    }

    fun showLoading() {
        status = StateStatus.LOADING
        for (i in 0 until childCount) getChildAt(i).visibility = View.GONE
        // The parent check adds the spinner only once, so later calls reuse it.
        if (loadingView.parent == null) {
            addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        loadingView.visibility = View.VISIBLE
    }

    fun showError(message: String?) {
        // showMessage does not set status, so error and empty share one view and differ only in
        // the status set afterwards.
        showMessage(message)
        status = StateStatus.ERROR
    }

    fun showEmpty(message: String?) {
        showMessage(message)
        status = StateStatus.EMPTY
    }

    private fun showMessage(message: String?) {
        for (i in 0 until childCount) getChildAt(i).visibility = View.GONE
        if (errorView.parent == null) {
            addView(errorView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        errorView.text = message
        errorView.visibility = View.VISIBLE
    }

    fun showView(view: View?, data: Any?) {
        // Only the content view switches the layout; any other view, and the data, are ignored.
        if (view === contentView) showContent()
    }

    fun showContent() {
        status = StateStatus.DEFAULT
        // Shows every child, then hides the spinner and the message again. The message's parent
        // check keeps it from being created just to be hidden, while the spinner is created here
        // if never used, though not added.
        for (i in 0 until childCount) getChildAt(i).visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        if (errorView.parent != null) errorView.visibility = View.GONE
    }
}
