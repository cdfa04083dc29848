/*
 * Mirrors each animation frame's current value into the text view, converting the animated value
 * with toString.
 */
package app.common.device

import android.animation.ValueAnimator
import android.widget.TextView

class TextViewUpdater(@JvmField val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        textView.text = value.toString()
    }
}
