/*
 * Moves a view horizontally with an ObjectAnimator and reports the animator's start, end, cancel
 * and repeat as AnimationEvent values in the stateHolder that LifecycleAnimator provides. Each
 * call to start builds a new animator. pause, resume and cancel act only on the latest one, and
 * after cancel they do nothing until start runs again.
 */
package app.running.feature.common.utils.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.AnimationEvent
import app.animation.lifecycle.LifecycleAnimator

class TranslateAnimator(
    owner: LifecycleOwner,
    block: MutableLiveData<AnimationEvent>.() -> Unit
) : LifecycleAnimator(owner, block) {

    private var animator: ObjectAnimator? = null

    private val listener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            stateHolder.setValue(AnimationEvent.StartEvent(animation))
        }

        override fun onAnimationEnd(animation: Animator) {
            // Detaches the listener when the animation ends, so that animator reports no further
            // events.
            animation.removeListener(this)
            stateHolder.setValue(AnimationEvent.EndEvent(animation))
        }

        override fun onAnimationCancel(animation: Animator) {
            // Cancel and repeat events carry no animator, unlike start and end.
            stateHolder.setValue(AnimationEvent.CancelEvent())
        }

        override fun onAnimationRepeat(animation: Animator) {
            stateHolder.setValue(AnimationEvent.RepeatEvent())
        }
    }

    override fun start(view: View, duration: Long, vararg values: Float) {
        // Values are translationX positions in pixels. A single value animates from the current
        // translation. For example, start(v, 300, 0f, 200f) moves v from 0 to 200 px over 300 ms.
        animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *values).apply {
            addListener(listener)
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            start()
        }
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        // On a running animator, cancel reports a cancel event and then an end event. The
        // reference is then dropped, so later pause and resume calls do nothing.
        animator = null
    }
}
