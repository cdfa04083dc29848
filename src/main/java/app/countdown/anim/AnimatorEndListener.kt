/*
 * Chains bounce steps: when the animator set it listens to ends, it detaches all of that set's
 * listeners and asks BounceAnimator for the next step with the same view, parent and duration.
 */
package app.countdown.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup

class AnimatorEndListener(
    val animatorSet: AnimatorSet,
    val view: View,
    val root: ViewGroup,
    val duration: Long,
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationEnd(p0: Animator) {
        animatorSet.removeAllListeners()
        BounceAnimator.bounce(view, root, duration)
    }

    override fun onAnimationCancel(p0: Animator) {}
    override fun onAnimationRepeat(p0: Animator) {}
}
