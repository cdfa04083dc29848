/*
 * Moves a view around inside its parent in 5-pixel steps, one animator set per step, with each
 * step starting the next through AnimatorEndListener. Position and direction are kept in this
 * singleton's fields, which BounceLayoutListener also updates, so every bouncing view shares them.
 */
package app.countdown.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import oO0OOo0O.OoOOO00.oOooOoO

object BounceAnimator {
    /**
     * Target offsets in pixels, built up step by step; dirX 1 means rightward and 0 leftward,
     * while dirY 3 means downward and 2 upward.
     */
    var posX = 0
    var posY = 0
    var dirX = 1
    var dirY = 3

    fun animateTo(view: View, root: ViewGroup, x: Int, y: Int, duration: Long) {
        val animatorSet = AnimatorSet()
        val yAnimator = ObjectAnimator.ofFloat(
            view,
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 209),
            y.toFloat()
        )
        val xAnimator = ObjectAnimator.ofFloat(
            view,
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 204),
            x.toFloat()
        )
        xAnimator.duration = duration
        yAnimator.duration = duration
        // Both axes run together over the same duration, so each step moves diagonally.
        animatorSet.play(yAnimator)?.with(xAnimator)
        animatorSet.start()
        animatorSet.addListener(AnimatorEndListener(animatorSet, view, root, duration = duration))
    }

    fun bounce(
        view: View,
        root: ViewGroup,
        duration: Long,
    ) {
        // Until the parent has a current layout its size is not usable for edge checks, so the
        // step waits for the next layout pass.
        if (root.isLaidOut && !root.isLayoutRequested) {
            // Move 5px per step and reverse direction at the parent's edges
            if (view.x > 0 && dirX == 1 && view.x + view.width <= root.width) posX += 5
            else if (view.x <= 0) {
                dirX = 1
                posX += 5
            } else if (view.x + view.width >= root.width) {
                dirX = 0
                posX -= 5
            } else if (dirX == 0) posX -= 5
            if (view.y > 0 && dirY == 2 && view.y + view.height <= root.height) posY -= 5
            else if (view.y <= 0) {
                dirY = 3
                posY += 5
            } else if (view.y + view.height >= root.height) {
                dirY = 2
                posY -= 5
            } else if (dirY == 3) posY += 5
            animateTo(view, root, posX, posY, duration)
        } else root.addOnLayoutChangeListener(BounceLayoutListener(view, root, duration))
    }

}
