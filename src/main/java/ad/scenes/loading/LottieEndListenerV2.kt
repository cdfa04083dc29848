/*
 * Turns the end of a Lottie animation into a callback. Whether the animation ends normally or is
 * cancelled, it removes every animator listener from the view and then reports true.
 */
package ad.scenes.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import app.ui.adapt.model.Consumer

class LottieEndListenerV2(
    val view: LottieAnimationView,
    val callback: Consumer<Boolean>
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // This clears all listeners on the view, not only this one, so any other listener attached
        // to the same view is dropped as well.
        view.removeAllAnimatorListeners()
        callback.accept(true)
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.removeAllAnimatorListeners()
        // A cancel reports the same true as a normal end, so the callback cannot tell the two
        // apart.
        callback.accept(true)
    }
}
