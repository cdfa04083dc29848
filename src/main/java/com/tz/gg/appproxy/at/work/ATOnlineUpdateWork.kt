/*
 * Runs as a one-time WorkManager job that, while no physical network is found, either accepts a
 * valid enabled cached config or requests a fetch and re-enqueues itself. The shared attemptCount
 * in the companion grows on each retry and picks the next delay. scheduleUpdate and the retry path
 * enqueue under the same unique work name with REPLACE, so only the newest pending request is
 * kept. Exceptions are logged and the job still reports success.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import core.base.common.ui.page.base.ComponentHolder.baseAppComponent
import app.sdk.ads.core.util.logging.AdLogger
import app.startup2.NetworkProbe
import app.remote.request.ConfigCache
import app.codec.StringCodec
import java.util.concurrent.TimeUnit
import app.util.codec.StringCipher

/**
 * 在线配置更新的WorkManager任务
 * 按尝试次数递增间隔重新调度自身
 */
class ATOnlineUpdateWork(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    companion object {
        /**
         * Kept in memory for the process; doWork increments it before choosing each retry delay.
         */
        @JvmField
        var attemptCount = 1

        init {
            // 类加载时执行一次解码，结果不使用
            StringCodec.decode(byteArrayOf(), 98)
        }

        fun scheduleUpdate(context: Context, delaySeconds: Long) {
            val request = OneTimeWorkRequestBuilder<ATOnlineUpdateWork>()
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                StringCipher.decode(byteArrayOf(), 197),
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    override fun doWork(): Result {
        try {
            // 检查网络是否可用
            if (!NetworkProbe.hasPhysicalNetwork()) {
                // 有可用的缓存配置时直接使用
                val configCache = ConfigCache.instance
                val currentConfig = configCache.currentConfig()
                // An EMPTY cache skips the validity check and goes straight to a fetch.
                if (currentConfig != ConfigCache.EMPTY) {
                    if (currentConfig.isValid() && currentConfig.isEnabled()) {
                        AdLogger.debug(
                            StringCipher.decode(byteArrayOf(), 209),
                            StringCipher.decode(byteArrayOf(), 25)
                        )
                        return Result.Success()
                    }
                }
                configCache.fetchConfig()
                // Incremented before the delay is chosen, so the first retry sees 2.
                attemptCount++
                val baseContext = baseAppComponent.application()
                // 根据尝试次数动态调整延迟，最小1分钟，最大10分钟
                val delaySeconds = when {
                    attemptCount < 10 -> 60L   // 前10次：1分钟
                    attemptCount < 50 -> 120L  // 第10-49次：2分钟
                    else -> 600L               // 后续：10分钟
                }
                val request = OneTimeWorkRequestBuilder<ATOnlineUpdateWork>()
                    .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                    .build()
                WorkManager.getInstance(baseContext).enqueueUniqueWork(
                    StringCipher.decode(byteArrayOf(), 197),
                    ExistingWorkPolicy.REPLACE,
                    request
                )
            } else {
                // With a physical network present, only logs and does not reschedule.
                AdLogger.debug(
                    StringCodec.decode(byteArrayOf(), 241),
                    StringCipher.decode(byteArrayOf(), 73)
                )
            }
        } catch (e: Exception) {
            AdLogger.error(
                StringCodec.decode(byteArrayOf(), 95),
                e.printStackTrace().toString()
            )
        }
        // Success is reported even after a caught exception; retries come only from the explicit
        // re-enqueue.
        return Result.Success()
    }
}
