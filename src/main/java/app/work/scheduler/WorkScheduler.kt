/*
 * Queues one-time WorkManager jobs for several worker classes, each under its own unique work
 * name, and offers two small time helpers. Every scheduling method first checks the shared
 * disabled flag. It then builds its request through configureRequest, which adds a
 * connected-network constraint, linear 15-second backoff and an optional initial delay, enqueues
 * with REPLACE and logs the delay. scheduleAliveCheck differs: it first asks WorkManager
 * asynchronously for existing work, then enqueues from a listener on an I/O executor, without the
 * network constraint.
 */
package app.work.scheduler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.executor.ForwardingExecutor
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.proxy.config.AppProxy
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WorkScheduler {
    @JvmField
    var disabled = false

    /**
     * Resolved from the component holder on every access rather than cached, so the holder must be
     * initialized before any scheduling call.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    // Distance in seconds between the target second-of-minute and the current one; the target itself when they match
    @JvmStatic
    fun toSecondsDelay(targetSecond: Int): Int {
        val currentSecond = Calendar.getInstance()[Calendar.SECOND]
        val delta = abs(targetSecond - currentSecond)
        // The absolute difference ignores which way the clock must move: target 30 gives 15 at
        // current second 45, 20 at current second 10, and 30 at current second 30, the zero case.
        return if (delta > 0) delta else targetSecond
    }

    /**
     * Static entry point for Java callers that delegates to formatCalendar.
     */
    @JvmStatic
    fun format(calendar: Calendar): String = formatCalendar(calendar)

    fun formatCalendar(calendar: Calendar): String {
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1 // Calendar.MONTH is zero-based
        val day = calendar[Calendar.DAY_OF_MONTH]

        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]

        // Fields are not zero-padded, so minute 7 and second 4 appear as "7" and "4", and the
        // results do not sort correctly as text.
        return "$year-$month-$day $hour:$minute:$second"
    }

    fun scheduleConfigUpdate(delaySeconds: Long) {
        if (disabled) {
            return
        }
        val builder = OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java)
        val configuredBuilder = configureRequest(builder, delaySeconds)
        val workRequest = configuredBuilder.build()
        // REPLACE cancels any pending request with the same unique name, so repeated calls restart
        // the delay instead of stacking jobs.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(SdkConfigUpdateWork.Companion.uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequest)
        AppProxy.logger.d(StringDecoder.decode(byteArrayOf(), 234) + delaySeconds + ByteStringDecoder.decode(byteArrayOf(), 120))
    }

    fun scheduleConfigDog(delaySeconds: Long) {
        if (disabled) {
            return
        }
        val builder = OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java)
        val configuredBuilder = configureRequest(builder, delaySeconds)
        val workRequest = configuredBuilder.build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(SdkConfigDogWork.Companion.tag, ExistingWorkPolicy.REPLACE, workRequest)
        AppProxy.logger.i(ByteStringDecoder.decode(byteArrayOf(), 241) + delaySeconds + ByteStringDecoder.decode(byteArrayOf(), 5))
    }

    fun scheduleMmc(delaySeconds: Long) {
        if (disabled) {
            return
        }
        val workManager = WorkManager.getInstance(context)
        val builder = OneTimeWorkRequest.Builder(SdkMMCWork::class.java)
        val configuredBuilder = configureRequest(builder, delaySeconds)
        val workRequest = configuredBuilder.build()

        workManager.enqueueUniqueWork(ByteStringDecoder.decode(byteArrayOf(), 83), ExistingWorkPolicy.REPLACE, workRequest)
        AppProxy.logger.i(ByteStringDecoder.decode(byteArrayOf(), 172) + delaySeconds + ByteStringDecoder.decode(byteArrayOf(), 93))
    }

    /**
     * Has no disabled check of its own; scheduleOlCfgUpdate applies it. The request shares
     * OlCfgUpdateWork's unique name, so it replaces any pending one.
     */
    fun scheduleAppSession(delaySeconds: Long) {
        scheduleOlCfgUpdate(delaySeconds)
    }

    fun scheduleAppAlive(delaySeconds: Long) {
        if (disabled) {
            return
        }
        val manager = WorkManager.getInstance(context)
        val builder = OneTimeWorkRequest.Builder(AppAliveWork::class.java)
        val configuredBuilder = configureRequest(builder, delaySeconds)
        val workRequest = configuredBuilder.build()
        manager.enqueueUniqueWork(AppAliveWork.Companion.workTag, ExistingWorkPolicy.REPLACE, workRequest)
        AppProxy.logger.i(ByteStringDecoder.decode(byteArrayOf(), 112) + delaySeconds + StringDecoder.decode(byteArrayOf(), 169))
    }

    fun configureRequest(
        builder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        var builder = builder
        // Builder setters return the same builder, so the reassignments only chain calls. The
        // network constraint holds the work until a connection exists.
        builder = builder
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        // With linear backoff, each retry waits 15 seconds times the attempt count: 15, then 30,
        // then 45.
        builder = builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
        // A delay of zero or less adds no initial delay, so the job may run as soon as its
        // constraints are met.
        if (delaySeconds > 0) {
            builder = builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        return builder
    }

    fun scheduleAliveCheck(delaySeconds: Long) {
        if (disabled) {
            return
        }
        val manager = WorkManager.getInstance(context)
        // Returns a future, and the check and enqueue happen later in the listener, so this method
        // returns before anything is queued.
        val future = manager.getWorkInfosByTag(AliveStWork.Companion.logTag)
        // The listener fires once the query completes and runs on a ForwardingExecutor over the
        // RxJava I/O scheduler, not on the caller's thread.
        future.addListener(Runnable {
            var workInfo: WorkInfo? = null
            try {
                // Only the first matching WorkInfo is examined. An exception from get leaves
                // workInfo null, which counts as no pending work and leads to a fresh enqueue.
                workInfo = future.get()?.firstOrNull()
            } catch (thr: Throwable) {
            }
            // An unfinished alive work is already pending, so nothing is enqueued
            if (workInfo != null && !workInfo.state.isFinished) {
                AppProxy.logger.d(AliveStWork.Companion.logTag + ByteStringDecoder.decode(byteArrayOf(), 72))
                return@Runnable
            }
            val builder = OneTimeWorkRequest.Builder(AliveStWork::class.java)
            val configuredBuilder = configureRequest(builder, delaySeconds)
            // Constraints.NONE overwrites the network constraint set by configureRequest, so this
            // job can run offline while keeping its backoff and initial delay.
            val workRequest = configuredBuilder
                .setConstraints(Constraints.NONE)
                .build()
            manager.enqueueUniqueWork(AliveStWork.Companion.logTag, ExistingWorkPolicy.REPLACE, workRequest)
            AppProxy.logger.i(StringDecoder.decode(byteArrayOf(), 162) + delaySeconds + ByteStringDecoder.decode(byteArrayOf(), 89))
        }, ForwardingExecutor(Schedulers.io()))
    }

    fun scheduleOlCfgUpdate(delaySeconds: Long) {
        if (disabled) {
            return
        }
        val builder = OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java)
        val configuredBuilder = configureRequest(builder, delaySeconds)
        val workRequest = configuredBuilder.build()
        val workManager = WorkManager.getInstance(context)
        // scheduleAppSession uses the same unique name, so a call to either method replaces the
        // other's pending request.
        workManager.enqueueUniqueWork(OlCfgUpdateWork.Companion.tagSuffix, ExistingWorkPolicy.REPLACE, workRequest)
        AppProxy.logger.i(StringDecoder.decode(byteArrayOf(), 69) + delaySeconds + ByteStringDecoder.decode(byteArrayOf(), 92))
    }
}
