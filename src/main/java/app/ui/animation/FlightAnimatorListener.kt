/*
 * Removes one flight copy when its animator finishes and forwards start and end to FlyListener
 * callbacks; FlightAnimator passes the same listener as both.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class FlightAnimatorListener(val container: ViewGroup, val imageView: ImageView, val endListener: FlyAnimUtil.FlyListener?, val animator: ValueAnimator, val startListener: FlyAnimUtil.FlyListener?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startListener?.onStart(animation)

    }

    /**
     * Android also calls this after cancel, so a cancelled flight's copy is still removed. onEnd
     * receives the stored animator, which is the one this listener is attached to.
     */
    override fun onAnimationEnd(animation: Animator) {
        container.removeView(imageView)
        endListener?.onEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
