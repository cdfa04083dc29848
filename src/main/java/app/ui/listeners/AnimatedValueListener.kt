/*
 * Passes each animation frame's value, as an Int, to the receiver lambda.
 */
package app.ui.listeners

import android.animation.ValueAnimator

class AnimatedValueListener(val callback: Int.() -> Unit, val action: () -> Unit) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws ClassCastException if the animator produces non-Int values, such as one
        // built with ofFloat.
        callback(animation.animatedValue as Int)
    }
}
