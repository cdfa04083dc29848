/*
 * Registers itself with a LifecycleOwner on construction and cancels its lazily built
 * ValueAnimator when that owner reaches ON_DESTROY.
 */
package com.mc.cpyr.rgp.model.utils

import android.animation.ValueAnimator
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ValueAnimManager(private val lifecycleOwner: LifecycleOwner) : LifecycleObserver {

    private val animator: ValueAnimator by lazy { ValueAnimator() }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearAnim() {
        // If nothing has used the animator yet, this call creates it only to cancel it.
        animator.cancel()
    }

}
