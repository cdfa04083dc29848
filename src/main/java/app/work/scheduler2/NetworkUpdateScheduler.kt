/*
 * Schedules a one-off NetworkUpdate job through WorkManager. The request is tagged and enqueued as
 * unique work, so a new call replaces any pending request under the same name. The context is
 * fetched from the app component each time it is read.
 */
package app.work.scheduler2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import core.base.common.ui.page.base.ComponentHolder.baseAppComponent
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object NetworkUpdateScheduler {

    @Volatile
    @JvmField
    var enabled = true

    private val context: Context
        get() = baseAppComponent.context()

    @JvmStatic
    fun schedule(delaySeconds: Long) {
        var builder: OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // A delay of 0 or less adds no initial delay, so the work may run as soon as WorkManager
        // allows. For example, schedule(30) waits 30 seconds.
        if (delaySeconds > 0L) {
            builder = builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        builder.addTag(ByteStringDecoder.decode(byteArrayOf(), 44))
        val workRequest = builder.build()
        // Replaces any pending unique work of the same name.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(ByteStringDecoder.decode(byteArrayOf(), 139), ExistingWorkPolicy.REPLACE, workRequest)
    }
}
