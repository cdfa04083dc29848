/*
 * Runs as a WorkManager job that decides whether to refresh the online session configuration and
 * then schedules its own next run. startWork hands a resolver to CallbackToFutureAdapter, and the
 * resolver launches an IO coroutine. That coroutine compares the time since ConfigLoader's last
 * update with one of the two thresholds in the companion, calls SessionManager update when due,
 * then completes the future and reschedules. When AppProxy is not initialized, no check runs, but
 * the job still succeeds and reschedules.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder
import app.proxy.config.AppProxy
import app.work.scheduler.WorkScheduler
import com.proxy.app.core.config.ConfigLoader
import app.config.online.SessionManager
import app.sdk.ads.core.util.logging.AdLogger
import app.sdk.ads.core.util.logging.AdLogger.Logger
import app.util.text.codec.bytes.ByteStringDecoder

class OlCfgUpdateWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(DoWorkRunner())
    }

    /**
     * attachCompleter returns at once; the future completes only when the coroutine later calls
     * completer.set.
     */
    private class DoWorkRunner : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                val bytes = byteArrayOf()
                StringDecoder.decodeInPlace(bytes, 228)
                getLogger().i(String(bytes, Charsets.UTF_8))

                if (AppProxy.initialized) {
                    val lastUpdateTime = ConfigLoader.lastUpdateTime()
                    // abs counts a clock moved backwards as elapsed time too, e.g. a last update
                    // 300000 ms in the future gives spent = 300000.
                    val spent = abs(System.currentTimeMillis() - lastUpdateTime)
                    val lastUpdateTime2 = ConfigLoader.currentState()

                    // the threshold depends on the current state and on whether a session exists
                    val shouldUpdate = when {
                        // In this state only the 4-hour stale threshold decides, and the session
                        // check below is skipped.
                        lastUpdateTime2 == StringDecoder.decode(byteArrayOf(), 89) -> {
                            if (spent >= staleThresholdMillis) {
                                true
                            } else {
                                getLogger().d(ByteStringDecoder.decode(byteArrayOf(), 242) + spent + ByteStringDecoder.decode(byteArrayOf(), 50) + staleThresholdMillis + ")")
                                false
                            }
                        }
                        // With no session, an update is forced whatever the elapsed time.
                        SessionManager.instance.getSession() == null -> {
                            true
                        }
                        // With a session, update after 60 minutes; e.g. spent = 3600000 equals
                        // retryIntervalMillis, so it updates.
                        spent >= retryIntervalMillis -> {
                            true
                        }
                        else -> {
                            val prefix = StringDecoder.decode(byteArrayOf(), 77)
                            val detailBytes = byteArrayOf()
                            StringDecoder.decodeInPlace(detailBytes, 81)
                            getLogger().d(prefix + String(detailBytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 197) + spent + StringDecoder.decode(byteArrayOf(), 146) + retryIntervalMillis + ')')
                            false
                        }
                    }

                    if (shouldUpdate) {
                        val updateBytes = byteArrayOf()
                        StringDecoder.decodeInPlace(updateBytes, 181)
                        getLogger().d(String(updateBytes, Charsets.UTF_8))
                        SessionManager.instance.update(false)
                    }
                }
                // Success is reported whether or not an update ran, and before the next run is
                // queued.
                completer.set(Result.success())
                // The unit of 7200 is decided by WorkScheduler.
                WorkScheduler.scheduleOlCfgUpdate(7200L)
            }
            // CallbackToFutureAdapter uses this return value only as a debug label for the future.
            return tagSuffix
        }
    }

    companion object {
        val tagSuffix: String

        // the suffix is stored as xor-chained bytes
        init {
            val bytes = byteArrayOf()
            // Walking from the end back, each byte is XORed with its still-unchanged predecessor;
            // index 0 is kept as is.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, 142)
            tagSuffix = String(bytes, Charsets.UTF_8)
        }

        /**
         * This must follow the init block, because companion initializers run in declaration order
         * and tagSuffix is set there.
         */
        val tag: String = ByteStringDecoder.decode(byteArrayOf(), 49) + tagSuffix
        val retryIntervalMillis: Long = TimeUnit.MINUTES.toMillis(60)
        val staleThresholdMillis: Long = TimeUnit.HOURS.toMillis(4)

        /**
         * A logger is looked up on every call, using the combined tag.
         */
        private fun getLogger(): Logger {
            return AdLogger.forTag(this.tag)
        }
    }
}
