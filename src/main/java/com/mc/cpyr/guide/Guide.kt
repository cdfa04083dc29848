/*
 * Shows a dimmed full-window layer over an activity's decor view, with an optional popup placed
 * below a target view, and removes it again. Builder fills one Config that the built Guide keeps,
 * and show reads it each time it runs. While the layer is up it takes every touch. A release
 * inside the target's padded screen bounds goes to clickListener, a release elsewhere dismisses
 * when cancelable, and a popup click goes to selectListener. The layer field links show and
 * dismiss, so onShow and onDismiss fire once per shown layer.
 */
package com.mc.cpyr.guide

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.popup.listener.PopupCallback
import app.ui.popup.listener.SelectListener
import app.ui.popup.listener.ViewClickListener
import app.ui.popup.state.PopupViewProvider

/**
 * Guide layer: dims the activity, leaves the target view reachable and shows the popup view beside it.
 */
class Guide private constructor(private val config: Config, private val activity: Activity) {

    class Config {
        var target: View? = null
        var radius = 0
        var padding = 0
        var overlayTarget = true
        var cancelable = true
        var offsetX = 0
        var offsetY = 0
        var cornerRadius = 0
        var style = 0
        var popupProvider: PopupViewProvider? = null
        var clickListener: ViewClickListener? = null
        var selectListener: SelectListener? = null
        var callback: PopupCallback? = null
    }

    class Builder {
        /**
         * The same Config object goes to every Guide this builder builds, so setters called after
         * build change guides already built.
         */
        val config = Config()

        fun setTarget(view: View) = apply { config.target = view }
        fun setRadius(radius: Int) = apply { config.radius = radius }
        fun setPadding(padding: Int) = apply { config.padding = padding }
        fun setCancelable(cancelable: Boolean) = apply { config.cancelable = cancelable }
        fun setOffsetX(x: Int) = apply { config.offsetX = x }
        fun setOffsetY(y: Int) = apply { config.offsetY = y }
        fun setCornerRadius(radius: Int) = apply { config.cornerRadius = radius }
        fun setStyle(style: Int) = apply { config.style = style }
        fun setPopupProvider(provider: PopupViewProvider) = apply { config.popupProvider = provider }
        fun setClickListener(listener: ViewClickListener) = apply { config.clickListener = listener }
        fun setSelectListener(listener: SelectListener) = apply { config.selectListener = listener }
        fun setCallback(callback: PopupCallback) = apply { config.callback = callback }
        fun build(activity: Activity) = Guide(config, activity)
    }

    private var layer: FrameLayout? = null

    fun show() = show(activity)

    /**
     * Attaches to the given activity's window, which may differ from the one passed to build; does
     * nothing while already shown or when no target is set.
     */
    fun show(activity: Activity) {
        if (layer != null) return
        val target = config.target ?: return
        val root = activity.window.decorView as ViewGroup
        val bounds = Rect()
        // Screen coordinates, matching the rawX and rawY of touch events; taken once here, so
        // later movement of the target is not followed.
        target.getGlobalVisibleRect(bounds)
        // A negative inset grows the rect: target (100,200)-(300,260) with padding 8 becomes
        // (92,192)-(308,268).
        bounds.inset(-config.padding, -config.padding)
        val layer = FrameLayout(activity).apply { setBackgroundColor(Color.argb(160, 0, 0, 0)) }
        layer.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    // Dismisses unless the listener returns false; with no listener the null
                    // result also dismisses.
                    if (config.clickListener?.onClick(target) != false) dismiss()
                } else if (config.cancelable) {
                    dismiss()
                }
                v.performClick()
            }
            // Returning true for every event keeps touches from reaching views beneath, the target
            // included.
            true
        }
        config.popupProvider?.let { provider ->
            val popup = provider.createView(LayoutInflater.from(activity))
            popup.setOnClickListener { if (config.selectListener?.onSelectChanged(it, true) != false) dismiss() }
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = bounds.left + config.offsetX
            // The popup sits below the padded target, shifted by the offsets: bounds.bottom 268
            // with offsetY 10 gives a top margin of 278.
            params.topMargin = bounds.bottom + config.offsetY
            layer.addView(popup, params)
        }
        root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.layer = layer
        config.callback?.onShow()
    }

    fun dismiss() {
        val layer = layer ?: return
        (layer.parent as? ViewGroup)?.removeView(layer)
        this.layer = null
        config.callback?.onDismiss()
    }
}
