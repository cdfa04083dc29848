/*
 * Runs a task after a delay in the given lifecycle scope; if the scope is cancelled first, the
 * task is skipped.
 */
package app.common.task

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdDelegate(val scope: LifecycleCoroutineScope) {
    fun schedule(delayMillis: Long, task: Runnable) {
        scope.launch {
            delay(delayMillis)
            task.run()
        }
    }
}
