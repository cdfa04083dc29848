/*
 * Runs as a WorkManager job that, once the proxy is initialized, checks for an available ad slot,
 * an SDK session and a current session, and asks the scheduler to run the matching update work
 * early for each one that is missing. It then completes with success, prunes finished work and
 * schedules the next run of itself, so each run queues the following one.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.ads.banner.AdRegistry
import app.proxy.config.AppProxy
import app.work.scheduler.WorkScheduler
import app.config.online.SessionManager
import app.sdk.ads.core.util.logging.AdLogger
import com.google.common.util.concurrent.ListenableFuture
import app.util.builder.StringConcat
import support.text.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.TextDecoder

class SdkConfigDogWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        @JvmField
        val tag: String

        @JvmField
        val logTag: String

        private val logger
            get() = AdLogger.getLogger(logTag)

        init {
            // each byte is XOR-chained with the previous one, the first one is masked with 51
            val bytes = byteArrayOf()
            // Walking from the last index down means each byte is XORed with its predecessor
            // before that predecessor is changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, 51)
            tag = String(bytes, Charsets.UTF_8)
            val builder = StringBuilder()
            // Reads tag, so tag must be assigned first.
            logTag = StringConcat.decodeAppend(byteArrayOf(), 112, builder, tag)
        }
    }

    /**
     * The coroutine runs in GlobalScope, so it keeps running after the future completes.
     */
    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                // When not initialized, every check is skipped, but the job still succeeds and
                // reschedules.
                if (AppProxy.isInitialized) {
                    // A null slot means no ad is ready, which triggers an immediate config update.
                    val adInfo = AdRegistry.getInstance().peekSlot()
                    if (adInfo == null) {
                        logger.warn(tag + StringDecoder.decode(byteArrayOf(), 36))
                        //加速配置获取
                        WorkScheduler.scheduleConfigUpdate(0)
                    } else {
                        logger.info(tag + TextDecoder.decode(byteArrayOf(), 217))
                    }
                    if (SessionManager.getSdkSession() == null) {
                        //加速session分配
                        WorkScheduler.scheduleMmc(3)
                        logger.info(StringDecoder.decode(byteArrayOf(), 35))
                    }
                    if (AppProxy.getCurrentSessionInfo() == null) {
                        //加速session分配
                        WorkScheduler.scheduleAppSession(1)
                        logger.info(StringDecoder.decode(byteArrayOf(), 253))
                    }
                }
                // Success is reported before pruning and rescheduling, which then run after the
                // worker has finished.
                completer.set(Result.success())
                WorkManager.getInstance(applicationContext).pruneWork()
                //看门狗
                WorkScheduler.scheduleConfigDog(15)
            }
        }
}
