/*
 * Listens to an envelope animation for EnvelopeTestFragment without changing any state; its only
 * effect is a null check on the fragment's adViewModel.
 */
package app.envelopetest.listeners

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeAnimationListener(@JvmField val fragment: EnvelopeTestFragment) :
    Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Throws NullPointerException if adViewModel is null.
        Objects.requireNonNull(fragment.adViewModel)
    }

    override fun onAnimationStart(animation: Animation?) {
        Objects.requireNonNull(fragment.adViewModel)
    }
}
