/*
 * Refreshes the elapsed time, waits one minute, then launches a fresh instance on the view model,
 * so the refresh repeats every minute.
 */
package app.sleep.vm

import kotlinx.coroutines.delay

class StartTimerCoroutine(private val viewModel: TimerViewModel) {
    // 刷新计时，一分钟后再次调度自身
    suspend fun invokeSuspend() {
        viewModel.updateElapsed()
        delay(60000L)
        viewModel.launch {
            StartTimerCoroutine(viewModel).invokeSuspend()
        }
    }
}
