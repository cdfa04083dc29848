/*
 * Animates one float property of a view with a single ObjectAnimator and posts its lifecycle to
 * stateHolder, which comes from LifecycleAnimator. start creates the animator and attaches
 * listener. pause and resume pass through to it. cancel stops it and clears both animator and
 * listener.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class ObjectAnimatorTween(
    config: LifecycleOwner,
    onStateChanged: (MutableLiveData<AnimationEvent>.() -> Unit)
) : LifecycleAnimator(config, onStateChanged) {

    override fun start(view: View, duration: Long, vararg floats: Float) {
        // The floats are keyframes; with 0f, 1f, 0f the property rises and falls back within
        // duration.
        animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 32), *floats)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.setDuration(duration)
        animator?.start()
    }

    override fun cancel() {
        // Cancelling first lets listener post CancelEvent and then EndEvent while animator is
        // still set.
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }

    var animator: ObjectAnimator? = null
    
    /**
     * While animator is set, each callback posts the matching event; once it is cleared, each
     * posts null.
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            stateHolder.setValue(
                if (animator != null) app.animation.lifecycle.AnimationEvent.StartEvent(animation) else null
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener removes itself at the end, so this animator reports no further
            // callbacks here. A cancel also ends up in this method.
            animator?.removeListener(this)
            stateHolder.setValue(
                if (animator != null) app.animation.lifecycle.AnimationEvent.EndEvent(animation) else null
            )
        }

        override fun onAnimationCancel(animation: Animator) {
            stateHolder.setValue(
                if (animator != null) app.animation.lifecycle.AnimationEvent.CancelEvent() else null
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            stateHolder.setValue(
                if (animator != null) app.animation.lifecycle.AnimationEvent.RepeatEvent() else null
            )
        }
    }
}
