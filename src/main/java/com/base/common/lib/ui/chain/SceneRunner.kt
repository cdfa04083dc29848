package com.base.common.lib.ui.chain

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Runs its steps in turn; a step resumes with true to go on, false to stop the chain. */
class SceneRunner(val parent: SceneRunner?) {
    var onComplete: Runnable? = null
    var onCancel: Runnable? = null
    val steps = mutableListOf<(Continuation<Boolean>) -> Unit>()

    suspend fun run() {
        for (step in steps) {
            val goOn = suspendCoroutine<Boolean> { step(it) }
            if (!goOn) {
                onCancel?.run()
                return
            }
        }
        onComplete?.run()
    }
}
