/*
 * Runs the action lambda when an animation ends; start, repeat and cancel do nothing.
 */
package app.ui.listeners

import android.animation.Animator

class AnimatorStateListener(val target: Int.() -> Unit, val action: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Android also calls onAnimationEnd after a cancel, so the action runs for cancelled
     * animations too.
     */
    override fun onAnimationEnd(animation: Animator) {
        action()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
