/*
 * Provides two UI helpers: one stops a DialogFragment's dialog from being dismissed by cancel, an
 * outside touch or the back key, and the other starts a zoom tween on a view tied to a lifecycle
 * owner.
 */
package app.ui.common

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.DialogFragment

import androidx.lifecycle.LifecycleOwner
import app.animation.lifecycle.AnimatorSetTween

object AnimationHelper {
    fun lockDialog(dialog: DialogFragment) {
        dialog.getDialog()?.setCancelable(false)
        dialog.getDialog()?.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog cannot be dismissed with it.
        dialog.getDialog()?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            // Returns true only for the back key, which consumes it on both press and release;
            // other keys pass through.
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
        })
    }

    fun playZoomAnimation(view: View, context: LifecycleOwner, startScale: Float = 1.0f, endScale: Float = 1.1f, duration: Long = 1000L) {
        // startScale is passed first and last, so the defaults give 1.0, 1.1, 1.0.
        AnimatorSetTween(context, ZoomAnimCallback).start(view, duration, startScale, endScale, startScale)
    }
}
