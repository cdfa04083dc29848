/*
 * Runs a view-less float animation and turns each frame into an UpdateEvent whose tag is the value
 * formatted by GaugeController's model. It also reports Start and End to stateHolder, which comes
 * from LifecycleAnimator. start and startDelayed both build a new ValueAnimator, attach listeners
 * through addListeners and then launch it. pause, resume and cancel act on the current animator.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.award.impl.GaugeController
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ValueAnimatorTween(
    config: LifecycleOwner,
    onStateChanged: (MutableLiveData<AnimationEvent>.() -> Unit)
) : LifecycleAnimator(config, onStateChanged) {

    var animator: ValueAnimator? = null

    /**
     * Starts a value animation over [floats] after [delay] ms, lasting [duration] ms.
     * */
    fun startDelayed(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg floats: Float
    ) {
        // Listeners are attached after the delay and interpolator are set but before start, so the
        // first callback is not missed.
        animator = ValueAnimator.ofFloat(*floats)
        animator?.setDuration(duration)
        animator?.interpolator = interpolator
        animator?.startDelay = delay
        addListeners()
        animator?.start()
    }

    /**
     * Attaches a fresh pair of listeners to whatever animator currently holds. Calling it twice on
     * the same animator would post every event twice.
     */
    fun addListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // ofFloat always yields Float values, so this cast holds. Values go from the first
                // float to the last, for example 0f to 100f.
                val animatedValue = animation.animatedValue as Float
                stateHolder.setValue(
                    if (animator != null) app.animation.lifecycle.AnimationEvent.UpdateEvent(
                        GaugeController.ensureModel().formatValue(animatedValue)
                    ) else null
                )
            }
        })
        // Only Start and End are reported. Cancel and Repeat are ignored here, and the End event
        // is posted unconditionally.
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                stateHolder.setValue(app.animation.lifecycle.AnimationEvent.StartEvent(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                stateHolder.setValue(app.animation.lifecycle.AnimationEvent.EndEvent(animation))
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * view is not used. No interpolator is set, so the animator's default applies.
     */
    override fun start(view: View, duration: Long, vararg floats: Float) {
        animator = ValueAnimator.ofFloat(*floats)
        animator?.setDuration(duration)
        addListeners()
        animator?.start()
    }

    override fun cancel() {
        // cancel on a running animator also calls onAnimationEnd, so observers still receive an
        // EndEvent.
        animator?.cancel()
        animator = null
    }

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }
}
