/*
 * Runs a background WorkManager job that refreshes the online time, starts an asynchronous time
 * check and logs the cached time. Each successful run schedules the next one under the same unique
 * work name, so the job repeats in a self-rescheduling loop.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.base.lib.common.log.AdLogger
import support.text.TextDecoder
import app.online.time.OnlineTimeTool
import app.online.time.TimeCache
import concurrency.coroutines.CoroutineScopeHolder
import kotlinx.coroutines.launch
import support.text.StringDecoder
import java.util.concurrent.TimeUnit

internal class OnlineTimeWork(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        try {
            OnlineTimeTool.updateTime()
            // checkTime runs on a shared coroutine scope, so doWork can return before it finishes,
            // and this try block does not catch its errors.
            CoroutineScopeHolder.scope.launch {
                OnlineTimeTool.checkTime()
            }
            AdLogger.i(workName, TextDecoder.decode(byteArrayOf(), 160) + TimeCache.getCachedTime())
            // 10 秒后再次执行
            enqueue(AppComponentHolder.baseAppComponent.application(), 10)
        } catch (e: Exception) {
            AdLogger.d(workName, StringDecoder.decode(byteArrayOf(), 108) + e.printStackTrace())
        }
        // Success is reported even after an exception, but the next run is then never enqueued, so
        // the loop stops.
        return Result.success()
    }

    companion object {
        @JvmField
        val workName: String = TextDecoder.decode(byteArrayOf(), 212)

        /**
         * The delay is in seconds. REPLACE cancels any pending request with this name, so calling
         * enqueue twice leaves only the second request queued.
         */
        fun enqueue(context: Context, delay: Long) {
            val work = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, work)
        }
    }

}
