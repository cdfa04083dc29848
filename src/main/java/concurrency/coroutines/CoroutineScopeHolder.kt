package concurrency.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The scope of the app's background weather work. */
object CoroutineScopeHolder {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())
}
