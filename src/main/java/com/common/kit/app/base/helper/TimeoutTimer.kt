/*
 * Runs a callback after a delay inside a coroutine scope and returns a handle that can cancel it
 * before it fires.
 */
package com.common.kit.app.base.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimeoutTimer(private val scope: CoroutineScope) {

    fun start(timeoutMillis: Long, onTimeout: Runnable): Handle {
        val job = scope.launch {
            // A zero or negative timeout does not wait. Cancelling the handle or the scope during
            // the delay means onTimeout never runs.
            delay(timeoutMillis)
            onTimeout.run()
        }
        return Handle(job)
    }

    class Handle(private val job: Job) {
        fun cancel() {
            job.cancel()
        }
    }
}
