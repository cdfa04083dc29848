/*
 * Mirrors a running animator's integer value into the water fragment's progress text as a
 * percentage.
 */
package app.water.ui

import android.animation.ValueAnimator
import app.water.databinding.FragmentWaterBinding
import com.mc.cpyr.amazing.module_water.view.WaterFragment

class WaterAnimationListener(
    val fragment: WaterFragment,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast fails unless the animator produces Int values, as ValueAnimator.ofInt does.
        val value: Int = animation.animatedValue as Int
        val binding = fragment.binding as FragmentWaterBinding
        // For example, an animated value of 42 shows "42%".
        binding.progressText.text = value.toString() + "%"
    }

}
