/*
 * When run, logs the current pending count and resumes the suspended coroutine with true only once
 * that count has dropped to zero or below; otherwise it does nothing.
 */
package app.startup.callbacks

import app.ui.startup.sync.StartupTracker
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Result

class CountdownResumer(
    val pendingCount: AtomicInteger,
    val continuation: kotlin.coroutines.Continuation<Boolean>
) : Runnable {
    override fun run() {
        StartupTracker.Companion.getInstance().log(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 212) + pendingCount.get())
        if (pendingCount.get() <= 0) {
            continuation.resumeWith(Result.success(true))
        }
    }
}
