/*
 * On each animation frame, copies the animator's current value into the fragment's water progress
 * bar; the animator must animate Int values.
 */
package app.water.module.drink.feature.ui

import android.animation.ValueAnimator
import com.cc.bb.apacket08.water.view.WaterFragment

class ProgressUpdateListener(val fragment: WaterFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding.waterProgress.progress = animation.animatedValue as Int
    }
}
