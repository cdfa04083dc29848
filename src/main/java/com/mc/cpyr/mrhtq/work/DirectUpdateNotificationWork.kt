/*
 * A WorkManager worker that refreshes the weather notification. startWork logs a message and
 * returns a future built by CallbackToFutureAdapter from one shared resolver object. The resolver
 * launches the update on GlobalScope and completes the future with success at once, so the work
 * reports it is finished without waiting for the update.
 */
package com.mc.cpyr.mrhtq.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.weather.provider.notification.WeatherNotification
import core.base.common.ui.tool.log.TagLogger as Logger
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0

class DirectUpdateNotificationWork(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        Logger.tag(oOooOoO.oo0oOO(byteArrayOf(), 11)).d(oOOOO0o0.oOOOO0o0(byteArrayOf(), 106))
        return CallbackToFutureAdapter.getFuture(UpdateNotificationAction)
    }

    object UpdateNotificationAction : CallbackToFutureAdapter.Resolver<Result> {

        /**
         * The Boolean returned by set becomes this method's return value, which the adapter only
         * uses to label the future.
         */
        override fun attachCompleter(smartCompleter: CallbackToFutureAdapter.Completer<Result>): Any {

            // This coroutine is not bound to the worker, so a failure or cancellation inside it
            // never changes the reported result.
            GlobalScope.launch {
                WeatherNotification().updateNotification(null)
            }

            return smartCompleter.set(
                Result.success()
            )
        }

    }

    companion object {

        init {
            oOOOO0o0.oOOOO0o0(byteArrayOf(), 36)
        }
    }
}
