package com.base.ui.kit.common.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs actions on the main thread while the owner is not yet destroyed. */
class LifecycleRunner(private val owner: LifecycleOwner) {

    private val handler = Handler(Looper.getMainLooper())

    fun post(action: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                action.run()
            }
        }
    }
}
