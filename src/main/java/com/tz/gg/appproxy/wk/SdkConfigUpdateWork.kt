/*
 * Runs a background config refresh and reschedules itself based on the outcome. startWork starts a
 * fetch through AppProxy when it is initialized, then a coroutine polls AppProxy.getCurrentConfig
 * until it reports success or failure or a poll limit runs out. It then completes the work's
 * future and calls WorkScheduler.scheduleConfigUpdate with an interval chosen from that outcome.
 * The companion supplies the shared name and logger.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.ads.banner.AdRegistry
import app.proxy.config.AppProxy
import app.work.scheduler.WorkScheduler
import app.sdk.ads.core.util.logging.AdLogger
import com.google.common.util.concurrent.ListenableFuture
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * SDK配置更新定时任务
 * 成功后每小时触发配置更新，失败时提前重新调度
 */
class SdkConfigUpdateWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        // The future is returned at once and completes only when the coroutine calls
        // completer.set, so the work counts as running until then.
        return CallbackToFutureAdapter.getFuture { completer ->
            if (AppProxy.isInitialized) {
                val message = byteArrayOf()
                support.text.StringDecoder.decodeInPlace(message, 75)
                AppProxy.logger.info(String(message, Charsets.UTF_8))
                AppProxy.appConfig.fetchConfig()
            }

            GlobalScope.launch {
                var maxAwaitTimes = 10
                var result = -1
                // 等待配置更新完成或超时
                delay(10_000L)
                delay(1_000L)
                // Polling ends early if the coroutine is cancelled or the worker is stopped;
                // result then stays -1 and the else branch runs. Trace: the first poll comes at
                // about 11 s, and each pending poll lowers the counter from 10, so the tenth
                // pending poll reaches 0 and breaks, near 20 s.
                while (this.isActive && !isStopped) {
                    val state = AppProxy.getCurrentConfig()
                    result = when {
                        state.isFailure -> 1
                        state.isSuccess -> 0
                        else -> -1 //继续等待
                    }
                    if (result != -1) break
                    if (--maxAwaitTimes <= 0) break
                    delay(1_000L)
                }
                logger.debug(ByteStringDecoder.decode(byteArrayOf(), 56) + maxAwaitTimes)
                // Both branches report Result.success(); only the next interval differs.
                if (result == 0) {
                    completer.set(Result.success())
                    val tag = byteArrayOf()
                    support.text.StringDecoder.decodeInPlace(tag, 220)
                    logger.info(String(tag, Charsets.UTF_8))
                    // 下次执行间隔
                    WorkScheduler.scheduleConfigUpdate(3600L)
                } else {
                    completer.set(Result.success())
                    val tag = byteArrayOf()
                    support.text.StringDecoder.decodeInPlace(tag, 221)
                    logger.warn("${String(tag, Charsets.UTF_8)}${oOooOoO.oo0oOO(byteArrayOf(), 223)}$result)")
                    // 下次执行间隔
                    val nextInterval = if (AdRegistry.getInstance().peekSlot() == null) 15L else 1800L
                    WorkScheduler.scheduleConfigUpdate(nextInterval)
                }
            }
        }
    }

    override fun onStopped() {
    }

    companion object {
        @JvmField
        val tag: String = run {
            val bytes = byteArrayOf()
            // Walking from the end lets each byte be XORed with its predecessor before that
            // predecessor is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bytes, 189)
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val uniqueWorkName = ByteStringDecoder.decode(byteArrayOf(), 199) + tag
        /**
         * A getter, so AdLogger.create is called on every access.
         */
        private val logger get() = AdLogger.create(uniqueWorkName)

    }
}
