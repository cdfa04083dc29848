/*
 * Smoothly scrolls the chat list to its bottom plus a 20dp margin. Speed rises above the
 * fragment's animRatio for longer distances, and the scroll uses an accelerate-decelerate curve.
 */
package app.chat.home.observer

import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.common.util.size.DimenUtils
import com.mc.cpyr.chat.ui.HomeFragment

class SmoothScrollTask(val fragment: HomeFragment, val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        val range = recyclerView.computeVerticalScrollRange()
        val notPull = recyclerView.computeVerticalScrollOffset()
        val visible = recyclerView.computeVerticalScrollExtent()
        if (notPull >= 0) {
            val system = Resources.getSystem()
            // Distance to the bottom plus a 20dp margin
            val distance = range - notPull - visible + DimenUtils.roundToPx(20 * system.displayMetrics.density)
            // Longer distances scroll at a higher speed
            val speed = if (distance <= 360) {
                fragment.animRatio
            } else if (distance < 1000) {
                fragment.animRatio + 0.2f
            } else {
                fragment.animRatio + 0.5f
            }
            val duration = (distance.toFloat() / speed).toInt()
            recyclerView.smoothScrollBy(0, distance, AccelerateDecelerateInterpolator(), duration)
        }
    }
}
