/*
 * Queues one-off runs of MemoryWidgetUpdaterWork through WorkManager under a single unique name,
 * guarded by the enabled flag that the widget provider sets.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import support.text.TextDecoder
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

/**
 * 负责调度桌面内存统计小组件的刷新任务。
 */
object MemoryWidgetScheduler {
    /**
     * 调度一次内存统计刷新任务。
     *
     * @param context Context 应用上下文
     * @param alarmTime Long 延迟执行时间（秒）
     */
    @JvmStatic
    fun schedule(context: Context, alarmTime: Long) {
        if (!enabled) return

        val requestBuilder: OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)

        // Only a positive delay is applied; 0 or a negative value queues the work at once.
        val workRequest = (if (alarmTime > 0) requestBuilder.setInitialDelay(alarmTime, TimeUnit.SECONDS) else requestBuilder).build()
        // REPLACE drops any pending run under the same name, so at most one refresh waits at a
        // time.
        WorkManager.getInstance(context).enqueueUniqueWork(
            TextDecoder.decode(byteArrayOf(), 224),
            ExistingWorkPolicy.REPLACE,
            workRequest,
        )
    }

    @JvmField
    var enabled: Boolean = false
}
