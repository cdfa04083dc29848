/*
 * Shows an inflated layout in a PopupWindow, either centred over an Activity's window or as a
 * drop-down under an anchor view. Callers set context, layoutRes and the options before showing.
 * Each show or update builds a new popup through createPopup, which first dismisses the previous
 * one, so only the newest popup is held. isChecked reports whether that popup is showing.
 */
package com.news.main.ui.screen.dialog.state

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class ViewStateController {
    var isDismissible = true

    var context: Context? = null

    var layoutRes = 0

    var title: CharSequence? = null

    var isFullscreen = false

    var confirmBinder: ViewBinder? = null

    var reEnableListener: PopupWindow.OnDismissListener? = null

    private var popup: PopupWindow? = null

    val isChecked: Boolean
        get() = popup?.isShowing == true

    fun show() {
        // A context that is not an Activity shows nothing, because the popup needs the activity's
        // decor view as its parent.
        val activity = context as? Activity ?: return
        createPopup().showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }

    fun update(anchor: View, xOffset: Int, yOffset: Int) {
        createPopup().showAsDropDown(anchor, xOffset, yOffset)
    }

    fun dismiss() {
        popup?.dismiss()
    }

    private fun createPopup(): PopupWindow {
        // Dismissing a popup that is showing also fires its dismiss listener.
        popup?.dismiss()
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        // Fullscreen uses MATCH_PARENT for both width and height; otherwise both are WRAP_CONTENT.
        val size = if (isFullscreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        return PopupWindow(view, size, size, isDismissible).also {
            it.isOutsideTouchable = isDismissible
            it.setOnDismissListener(reEnableListener)
            confirmBinder?.bindView(view, this)
            popup = it
        }
    }

    interface ViewBinder {
        fun bindView(view: View, controller: ViewStateController)
    }
}
