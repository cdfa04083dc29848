/*
 * launchTask starts block in the receiver scope with its default context and start mode, and
 * returns the Job to cancel or join.
 */
package support.kit.core.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
