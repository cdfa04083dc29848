/*
 * Suspend function object that logs the source's config name, records the current time as the last
 * request time in preferences, and then asks OnlineConfig to request that config by name.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import app.core.platform.base.storage.prefs.reactive.PrefStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.await

class ConfigFetchJob(private val configSource: ApiResponse2<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppController.logger().log(ByteStringDecoder.decode(byteArrayOf(), 0) + configSource.configName + ")")
        val currentTimeMillis = System.currentTimeMillis()
        // The write is awaited first, so the stored time is in place before requestConfig runs.
        PrefStore.getInstance().putLong(OnlineConfig.lastRequestTimeKey, currentTimeMillis).await()
        OnlineConfig.requestConfig(configSource.configName)
    }
}
