package app.network.sync

import app.codec.StringCodec
import app.util.log.LogUtils
import kotlinx.coroutines.delay

/**
 * <p>Coroutine body: logs the retry delay of the manager, waits for it and
 * then calls {@code NetworkSyncManager.performSync(String, Boolean)} again.</p>
 */
internal suspend fun runSdkInit(store: NetworkSyncManager) {
    val delayMs = store.getRetryDelayMillis()
    LogUtils.logInfo(
        StringCodec.decode(byteArrayOf(), 82),
        StringCodec.decode(byteArrayOf(), 196) + delayMs,
    )
    delay(delayMs)
    store.performSync(
        StringCodec.decode(byteArrayOf(), 117),
        true,
    )
}
