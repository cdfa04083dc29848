/*
 * Runs as a WorkManager job that asks the keep-alive service for an update and re-arms the
 * notification schedule, returning a future built by CallbackToFutureAdapter.
 */
package com.xd.run.service

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.keepalive.KeepAliveService
import app.notify.NotifyScheduler
import app.work.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture

/**
 * Desc: 异步编程
 */
class NotifyUpdateWork(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {
    @JvmField
    val context: Context = appContext

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            KeepAliveService.startService(context, Intent(context, KeepAliveService::class.java)
                    .putExtra("update", 0))
            // The future completes inside the callback, so the job reports success before
            // rescheduling runs.
            completer.set(Result.success())
            // The string returned after this call only labels the future for debugging.
            NotifyScheduler.schedule(
                    WorkScheduler.toSecondsDelay(60))
            "app:notify:up"
        }
    }
}
