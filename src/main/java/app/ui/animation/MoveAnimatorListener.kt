/*
 * Moves an image view in a straight line from start to end bounds while a ValueAnimator runs, and
 * passes each animated value to an optional listener first.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.widget.ImageView
import app.ui.animation.FlyAnimUtil.Bounds
import app.ui.animation.FlyAnimUtil.FlyListener

/**
 * 类 MoveAnimatorListener
 */
class MoveAnimatorListener(
    private val updateListener: FlyListener?,
    private val target: ImageView,
    private val startPosition: Bounds,
    private val endPosition: Bounds
) :
    AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Float).let {
            updateListener?.update(it)
            // Linear interpolation: left 0 to 200 at value 0.25 gives x 50. The animator must
            // produce Float values, or the cast above throws.
            target.x = startPosition.left + it * (endPosition.left - startPosition.left)
            target.y = startPosition.top + it * (endPosition.top - startPosition.top)
        }
    }
}
