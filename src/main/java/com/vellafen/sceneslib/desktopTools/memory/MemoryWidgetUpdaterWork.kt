/*
 * Reads the memory usage percentage, rebuilds the views for every placed instance of the memory
 * widget, and pushes them to the system. It then asks MemoryWidgetScheduler to queue the next run,
 * passing 5. On devices below Android O, the refresh is skipped, but the next run is still
 * scheduled.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.crashreport.ProcessUtils
import app.widget.memory.MemoryWidgetProvider
import app.widget.memory.MemoryWidgetScheduler
import app.widget.memory.MemoryWidgetViews
import support.text.StringDecoder

/**
 * Worker：每次执行：读取 RAM 占用，刷新 Widget，然后再调度下一次。
 */
class MemoryWidgetUpdaterWork(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    /**
     * Always returns success, so WorkManager does not retry. A failed refresh is only logged, and
     * the loop keeps going through the reschedule.
     */
    override fun doWork(): Result {
        val ctx = applicationContext

        // 1) 读取 RAM 占用百分比
        val percent = ProcessUtils.getMemoryUsagePercent()

        // 2) 刷新当前所有已摆放的小组件实例
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mgr: AppWidgetManager = ctx.getSystemService(AppWidgetManager::class.java)!!
            val cn = ComponentName(ctx, MemoryWidgetProvider::class.java)

            try {
                // Returns the ids of every instance bound to this provider. When none is placed,
                // the array is empty and the loop does nothing.
                val ids = mgr.getAppWidgetIds(cn)
                if (ids != null) {
                    for (id in ids) {
                        // 3) 构建 RemoteViews 并更新到系统
                        val views = MemoryWidgetViews.buildViews(ctx, percent)
                        mgr.updateAppWidget(id, views)
                    }
                }
            } catch (e: Exception) {
                // Any exception from the lookup or an update is printed and swallowed, so
                // scheduling below still happens.
                e.printStackTrace()
            }
        }

        // 4) 调度下一次更新
        MemoryWidgetScheduler.schedule(ctx, 5)

        return Result.success()
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, before any doWork call on it.
         */
        init {
            // 类加载时调用字符串解码器
            StringDecoder.decode(byteArrayOf(), 143)
        }
    }
}
