/*
 * Holds shared types for flight animations: the FlyListener callbacks, a drawable source and
 * mutable Bounds in container pixels. It also holds applyBounds, which places a view partway
 * between two Bounds.
 */
package app.ui.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View

object FlyAnimUtil {
    interface FlyListener {
        fun onStart(animator: Animator?)
        fun update(floatValue: Float)

        fun onEnd(animator: Animator?)
    }
    interface DrawableProvider {
        fun getDrawable(): Drawable
    }

    data class Bounds(var left: Int, var top: Int, var width: Int, var height: Int)

    /**
     * Interpolates linearly by fraction: left 40→240 at 0.5 gives x 140, and width 100→50 at 0.25
     * gives 87.5, truncated to 87. The view must already have layout params, and reassigning them
     * requests a new layout.
     */
    fun applyBounds(view: View, start: Bounds, end: Bounds, fraction: Float) {
        view.x = start.left + (end.left - start.left) * fraction
        view.y = start.top + (end.top - start.top) * fraction
        val layoutParams = view.layoutParams
        layoutParams.width = (start.width + (end.width - start.width) * fraction).toInt()
        layoutParams.height = (start.height + (end.height - start.height) * fraction).toInt()
        view.layoutParams = layoutParams
    }


}
