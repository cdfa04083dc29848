/*
 * Pulses a view's alpha forever, driving at most one animation per helper at a time.
 */
package com.effect.animator

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class AnimatorHelper {
    var duration = 0L

    var objectAnimator: ObjectAnimator? = null

    fun start(view: View) {
        // Starting again stops the previous pulse first, so a restart does not leave the old
        // animator running.
        objectAnimator?.cancel()
        objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            // Read only at start: with a duration of 1000 the view fades to 0.3 alpha midway
            // through each one-second cycle, then back.
            duration = this@AnimatorHelper.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
