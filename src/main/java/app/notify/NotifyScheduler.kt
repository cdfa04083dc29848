/*
 * Queues one run of NotifyUpdateWork after delaySeconds seconds, named by the worker's class name.
 */
package app.notify

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.xd.run.service.NotifyUpdateWork
import core.base.common.ui.page.base.ComponentHolder
import java.util.concurrent.TimeUnit

object NotifyScheduler {
    fun schedule(delaySeconds: Int) {
        val request = OneTimeWorkRequest.Builder(NotifyUpdateWork::class.java)
            .setInitialDelay(delaySeconds.toLong(), TimeUnit.SECONDS)
            .addTag(NotifyUpdateWork::class.java.name)
            .build()
        // REPLACE cancels any pending or running work of that name first: schedule(60) then
        // schedule(10) leaves only the ten-second run.
        WorkManager.getInstance(ComponentHolder.baseAppComponent.application())
            .enqueueUniqueWork(NotifyUpdateWork::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }
}
