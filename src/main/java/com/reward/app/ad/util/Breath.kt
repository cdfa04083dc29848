/*
 * Builds one animator that scales X and Y together from 1 up to 1.08 and back over 1200 ms,
 * repeating without end, and cancels it when an observer sees ON_DESTROY.
 */
package com.reward.app.ad.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Pulses the view's scale until the owner is destroyed. */
fun View.startBreath(owner: LifecycleOwner) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1f)
    ).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
    }
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            animator.cancel()
        }
    })
    // Each call adds its own animator and observer, so two calls on one view run two pulses at
    // once.
    animator.start()
}
