/*
 * Drives one float ObjectAnimator on a view and reports its progress as AnimationEvents through
 * the inherited stateHolder. start builds and launches the animator with the shared listener.
 * pause, resume and cancel forward to that animator, and the base class calls them from the
 * owner's lifecycle. Each event is built inside animator?.let, so a callback that arrives after
 * cancel has cleared animator posts null instead of an event.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.animation.lifecycle.AnimationEvent.CancelEvent
import app.animation.lifecycle.AnimationEvent.EndEvent
import app.animation.lifecycle.AnimationEvent.RepeatEvent
import app.animation.lifecycle.AnimationEvent.StartEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.util.text.codec.bytes.ByteStringDecoder

class PropertyAnimator(
    owner: LifecycleOwner,
    block: MutableLiveData<AnimationEvent>.() -> Unit
) : LifecycleAnimator(owner, block) {

    @JvmField
    var animator: ObjectAnimator? = null

    @JvmField
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // LiveData.setValue must be called on the main thread, so this relies on the animator
            // delivering callbacks there.
            stateHolder.setValue(animator?.let { StartEvent(animation) })
        }
        override fun onAnimationEnd(animation: Animator) {
            // Detaches from the finished animator before posting the end event.
            animator?.removeListener(this)
            stateHolder.setValue(animator?.let { EndEvent(animation) })
        }
        override fun onAnimationCancel(animation: Animator) {
            stateHolder.setValue(animator?.let { CancelEvent() })
        }
        override fun onAnimationRepeat(animation: Animator) {
            stateHolder.setValue(animator?.let {  RepeatEvent() })
        }
    }

    override fun start(view: View, duration: Long, vararg values: Float) {
        // The animated property name comes from ByteStringDecoder. The values are keyframes; for
        // example, 0f, 1f moves from 0 to 1 over duration milliseconds. Each call replaces the
        // animator reference.
        animator = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(byteArrayOf(), 169), *values).apply {
            addListener(listener)
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            start()
        }
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        // Cancelling a running animator fires the cancel and end callbacks while animator is still
        // set, so those events are posted before the fields are cleared.
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }
}
