/*
 * Launches flightCount staggered copies of a drawable that travel from one view to another inside
 * a container. Each copy is an ImageView added to the container and driven by its own 800 ms
 * ValueAnimator. MoveAnimatorListener receives every frame, and FlightAnimatorListener removes the
 * copy and reports start and end to the same FlyListener.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import net.candroidnfq.rkcctssonar.ixk.R
import oO0OOo0O.OoOOO00.oOooOoO
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0

object FlightAnimator {

    fun animateFlight(
        container: ViewGroup?,
        startView: View?,
        endView: View?,
        flightCount: Int,
        overLi: FlyAnimUtil.FlyListener?
    ) {
        // A count of zero or less logs a warning and starts nothing, so the listener gets no
        // callbacks.
        if (flightCount <= 0) {
            Log.w(oOooOoO.oo0oOO(byteArrayOf(), 42), oOooOoO.oo0oOO(byteArrayOf(), 156) + flightCount)
            return
        }

        val background = 200L
        // Flight i starts after i × 200 ms, so three flights begin at 0, 200 and 400 ms.
        for (index in 0 until flightCount) {
            val flightDelay = index * background
            // Missing views skip only this iteration, so the warning repeats once per requested
            // flight.
            if (container == null || startView == null || endView == null) {
                Log.w(
                    oOooOoO.oo0oOO(byteArrayOf(), 169),
                    oOOOO0o0.oOOOO0o0(byteArrayOf(), 99) + container +
                        oOooOoO.oo0oOO(byteArrayOf(), 166) + startView +
                        oOOOO0o0.oOOOO0o0(byteArrayOf(), 134) + endView
                )
                continue
            }

            if (flightDelay < 0) {
                Log.w(oOOOO0o0.oOOOO0o0(byteArrayOf(), 145), oOooOoO.oo0oOO(byteArrayOf(), 171) + flightDelay)
                continue
            }

            val containerLocation = IntArray(2)
            val startLocation = IntArray(2)
            val endLocation = IntArray(2)
            // Window coordinates become container-relative because the copy's x and y are measured
            // inside the container. For example, a container at (0,100) and a start view at
            // (40,300) give (40,200). Positions are read once here, before the start delay.
            container.getLocationInWindow(containerLocation)
            startView.getLocationInWindow(startLocation)
            endView.getLocationInWindow(endLocation)

            val startBounds = FlyAnimUtil.Bounds(
                startLocation[0] - containerLocation[0],
                startLocation[1] - containerLocation[1],
                startView.width,
                startView.height
            )
            val endBounds = FlyAnimUtil.Bounds(
                endLocation[0] - containerLocation[0],
                endLocation[1] - containerLocation[1],
                endView.width,
                endView.height
            )

            val imageView = ImageView(container.context).apply {
                setImageResource(R.drawable.mke)
                x = startBounds.left.toFloat()
                y = startBounds.top.toFloat()
            }
            // The copy takes the start view's size and is visible at the start position right
            // away.
            container.addView(imageView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 800
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()
            }

            // Both listeners get overLi, so one object receives per-frame updates, start and end.
            animator.addUpdateListener(MoveAnimatorListener(overLi, imageView, startBounds, endBounds))
            animator.addListener(FlightAnimatorListener(container, imageView, overLi, animator, overLi))
            // The delay only postpones motion, because the copy was already added above.
            animator.startDelay = flightDelay
            animator.start()
        }
    }


}
