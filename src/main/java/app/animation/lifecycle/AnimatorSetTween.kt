/*
 * Moves one view with two ObjectAnimators that share the same float values and run together inside
 * one AnimatorSet, and reports the set's lifecycle as AnimationEvent values. start builds and
 * launches the set and attaches listener. pause and resume pass through to the set. cancel stops
 * it and drops both references. Events go to stateHolder, which comes from LifecycleAnimator.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.codec.StringCodec
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class AnimatorSetTween(
    config: LifecycleOwner,
    onStateChanged: (MutableLiveData<AnimationEvent>.() -> Unit)
) : LifecycleAnimator(config, onStateChanged) {

    /**
     * Both children animate the same floats at the same moment, for example 0f to 1f, so each
     * property of the view gets identical values.
     */
    override fun start(view: View, duration: Long, vararg floats: Float) {
        animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(view, StringCodec.decode(byteArrayOf(), 132), *floats)
        val secondAnimator = ObjectAnimator.ofFloat(view, StringCodec.decode(byteArrayOf(), 32), *floats)
        animatorSet?.addListener(listener)
        // A duration set on an AnimatorSet replaces each child's own duration. Both children
        // therefore cycle every duration milliseconds.
        animatorSet?.setDuration(duration)
        // -1 is ValueAnimator.INFINITE and 1 is RESTART, so each child restarts from the first
        // value forever and the set does not finish by itself.
        firstAnimator?.repeatCount = -1
        firstAnimator?.repeatMode = 1
        secondAnimator?.repeatCount = -1
        secondAnimator?.repeatMode = 1
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun cancel() {
        // cancel runs while the listener and animatorSet are still in place, so onAnimationCancel
        // and then onAnimationEnd can still post their events before the references are cleared.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    var animatorSet: AnimatorSet? = null

    /**
     * Each callback posts its event only while animatorSet is non-null and posts null otherwise.
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            stateHolder.setValue(
                if (animatorSet != null) app.animation.lifecycle.AnimationEvent.StartEvent(animation) else null
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            stateHolder.setValue(
                if (animatorSet != null) app.animation.lifecycle.AnimationEvent.EndEvent(animation) else null
            )
        }

        override fun onAnimationCancel(animation: Animator) {
            stateHolder.setValue(
                if (animatorSet != null) app.animation.lifecycle.AnimationEvent.CancelEvent() else null
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            stateHolder.setValue(
                if (animatorSet != null) app.animation.lifecycle.AnimationEvent.RepeatEvent() else null
            )
        }

    }

}
