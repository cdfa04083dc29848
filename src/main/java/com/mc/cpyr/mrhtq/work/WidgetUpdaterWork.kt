/*
 * Refreshes the app's home-screen weather widgets as a WorkManager job and keeps that job
 * recurring. startWork returns a future at once and does the work in a coroutine. The coroutine
 * first refreshes the weather notification where the API level allows, then calls update. update
 * asks AppWidgetManager for the ids of both widget providers, updates each one and completes the
 * future. A run that does not fail then enqueues a new one-time request for this same worker under
 * the unique name upt:widget, so each successful run schedules the next.
 */
package com.mc.cpyr.mrhtq.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import concurrency.coroutines.CoroutineScopeHolder
import concurrency.coroutines.WeatherScope
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.base.framework.core.debug.log.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder
import app.weather.provider.notification.WeatherNotification
import core.weather.ui.widget.provider.WeatherWidgetProviderLarge
import core.weather.ui.widget.provider.WeatherWidgetProviderSmall
import app.work.scheduler.WorkScheduler
import support.text.StringDecoder
import java.util.concurrent.TimeUnit
import util.common.helpers.coroutines.CoroutineUtils

class WidgetUpdaterWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 254))
            .log(ByteStringDecoder.decode(byteArrayOf(), 90))
        // The future completes only when update calls completer.set, not when this lambda returns.
        return CallbackToFutureAdapter.getFuture { completer ->
            val appContext = applicationContext

            CoroutineUtils.launchCoroutine(CoroutineScopeHolder.scope, WeatherScope.dispatcher) {
                // Skipped on API 26 and 27
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O &&
                    Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1
                ) {
                    WeatherNotification().updateNotification(null)
                }

                // Runs in the same coroutine after the notification step, so the widget work waits
                // for that step to finish.
                update(appContext, completer)
            }

            // CallbackToFutureAdapter uses the lambda's return value only as a debug label for the
            // future.
            StringDecoder.decode(byteArrayOf(), 155)
        }
    }

    private fun update(context: Context, completer: CallbackToFutureAdapter.Completer<Result>): Boolean {
        val largeManager = AppWidgetManager.getInstance(context)
        // If the lookup throws, an empty array is used instead. The branch below then counts it as
        // 0, the same as having no widgets, and not as a failure.
        val largeIds = try {
            largeManager.getAppWidgetIds(ComponentName(context, WeatherWidgetProviderLarge::class.java))
        } catch (e: Exception) { intArrayOf() }
        val largeCount: Int
        if (largeIds.isNotEmpty()) {
            val weatherNotification = WeatherNotification()
            // The count becomes the number of ids updated, or -1 if an update or the log call
            // throws. For example, three placed widgets give 3.
            largeCount = try {
                val views: Nothing? = null
                for (id in largeIds) {
                    largeManager.updateAppWidget(id, views)
                }
                AdLogger.tag(StringDecoder.decode(byteArrayOf(), 190))
                    .log(ByteStringDecoder.decode(byteArrayOf(), 129) + largeIds.size
                            + ByteStringDecoder.decode(byteArrayOf(), 39))
                largeIds.size
            } catch (e: Exception) { -1 }
        } else {
            AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 127))
                .log(StringDecoder.decode(byteArrayOf(), 170))
            largeCount = 0
        }

        val smallManager = AppWidgetManager.getInstance(context)
        // This is the same lookup and counting as for the large provider, applied to the small
        // provider; its result is kept in mediumCount.
        val smallIds = try {
            smallManager.getAppWidgetIds(ComponentName(context, WeatherWidgetProviderSmall::class.java))
        } catch (e: Exception) { intArrayOf() }
        val mediumCount: Int
        if (smallIds.isNotEmpty()) {
            val weatherNotification = WeatherNotification()
            mediumCount = try {
                val views: Nothing? = null
                for (id in smallIds) {
                    smallManager.updateAppWidget(id, views)
                }
                AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 91))
                    .log(ByteStringDecoder.decode(byteArrayOf(), 193) + smallIds.size
                            + StringDecoder.decode(byteArrayOf(), 107))
                smallIds.size
            } catch (e: Exception) { -1 }
        } else {
            AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 255))
                .log(ByteStringDecoder.decode(byteArrayOf(), 28))
            mediumCount = 0
        }

        // Failure needs both counts to be negative. A large count of 3 with a small count of -1
        // still succeeds, and 0 and 0 also succeed. The failure path returns before scheduling, so
        // no next run is enqueued.
        if (largeCount < 0 && mediumCount < 0) {
            completer.set(Result.failure())
            return false
        }
        completer.set(Result.success())

        // Schedule the next widget update
        val delayMinutes = 60
        // WorkScheduler converts the 60-minute period to seconds. A result of zero or less makes
        // the request run without an initial delay.
        val delaySeconds = WorkScheduler.toSecondsDelay(delayMinutes)
        val application = AppComponentHolder.baseAppComponent.provideApplication()
        val delay = delaySeconds.toLong()
        val builder = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
        // WorkManager applies the linear backoff, starting at 10 seconds, only when a run returns
        // a retry result.
        val request = (if (delay > 0L) builder.setInitialDelay(delay, TimeUnit.SECONDS) else builder)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .addTag("upt:widget")
            .build()
        // REPLACE under the fixed unique name cancels any pending request with that name, so only
        // the newest scheduled update remains queued.
        WorkManager.getInstance(application).enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request)
        AdLogger.tag("upt:widget").log("enqueued widget update [" + delay + "")
        return false
    }

}
