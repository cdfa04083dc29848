/*
 * Runs one deferred bounce step after the parent's next layout. It unregisters itself, applies the
 * same edge and direction rules as BounceAnimator.bounce to the shared position fields, then
 * starts the animation, which keeps going through its end listener.
 */
package app.countdown.anim

import android.view.View
import android.view.ViewGroup

class BounceLayoutListener(
    val view: View,
    val root: ViewGroup,
    val duration: Long,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first makes it fire only once; otherwise every later layout would start
        // another animation chain.
        v.removeOnLayoutChangeListener(this)
        if (view.x > 0 && BounceAnimator.dirX == 1 && view.x + view.width <= root.width) BounceAnimator.posX += 5
        else if (view.x <= 0) {
            BounceAnimator.dirX = 1
            BounceAnimator.posX += 5
        } else if (view.x + view.width >= root.width) {
            BounceAnimator.dirX = 0
            BounceAnimator.posX -= 5
        } else if (BounceAnimator.dirX == 0) BounceAnimator.posX -= 5
        if (view.y > 0 && BounceAnimator.dirY == 2 && view.y + view.height <= root.height) BounceAnimator.posY -= 5
        else if (view.y <= 0) {
            BounceAnimator.dirY = 3
            BounceAnimator.posY += 5
        } else if (view.y + view.height >= root.height) {
            BounceAnimator.dirY = 2
            BounceAnimator.posY -= 5
        } else if (BounceAnimator.dirY == 3) BounceAnimator.posY += 5
        BounceAnimator.animateTo(view, root, BounceAnimator.posX, BounceAnimator.posY, duration)
    }
}
