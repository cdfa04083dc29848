/*
 * Suspend function object that stores the current time in milliseconds under OnlineConfig's
 * last-check-time key and suspends until the preference write completes.
 */
package app.config.online

import app.core.platform.base.storage.prefs.reactive.PrefStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.await

class ViewClickListener : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PrefStore.getInstance().putLong(OnlineConfig.lastCheckTimeKey, System.currentTimeMillis()).await()
    }
}
