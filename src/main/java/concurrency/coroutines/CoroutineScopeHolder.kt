package concurrency.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

/** The scope of the app's background weather work. */
object CoroutineScopeHolder {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())
    val mainScope: CoroutineScope = MainScope()
}
