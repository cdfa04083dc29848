/*
 * launchCoroutine starts block in the given scope but on the given dispatcher, which replaces the
 * scope's own dispatcher for this job only.
 */
package util.common.helpers.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineUtils {
    fun launchCoroutine(scope: CoroutineScope, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(dispatcher, block = block)
}
