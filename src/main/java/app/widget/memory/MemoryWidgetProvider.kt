/*
 * Handles the home-screen widget lifecycle broadcasts for the memory widget and logs each one. On
 * update, it builds a view for each widget id from the current memory usage percentage through
 * MemoryWidgetViews. When the first instance is added, it records a screen event, switches
 * MemoryWidgetScheduler on and queues an immediate refresh. When the last one is removed, it
 * switches the scheduler off.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.crashreport.ProcessUtils
import app.cache.info.AppContext as AppContextProvider
import app.cache.util.Logger
import app.proxy.config.CfgListenerDispatcher
import support.text.TextDecoder
import support.text.StringDecoder

class MemoryWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.log(StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 38))

        // With a null manager or id array, nothing is redrawn.
        if (appWidgetManager != null && appWidgetIds != null) {
            // Memory usage is read again for each id, and a null context falls back to the
            // application context.
            appWidgetIds.forEach { appWidgetId ->
                val appWidgetView = MemoryWidgetViews.buildViews(context ?: AppContextProvider.getContext(), ProcessUtils.getMemoryUsagePercent())
                appWidgetManager.updateAppWidget(appWidgetId, appWidgetView)
            }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.log(StringDecoder.decode(byteArrayOf(), 193), TextDecoder.decode(byteArrayOf(), 3))

        CfgListenerDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 33))

        // 启用并立即调度刷新任务
        MemoryWidgetScheduler.enabled = true
        // The flag must be set first, because schedule returns at once while it is false; a delay
        // of 0 queues the work with no initial delay.
        MemoryWidgetScheduler.schedule(context ?: AppContextProvider.getContext(), 0L)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Only later schedule calls are stopped; work already queued is not cancelled here.
        Logger.log(TextDecoder.decode(byteArrayOf(), 182), TextDecoder.decode(byteArrayOf(), 98))

        // 停止后续的刷新调度
        MemoryWidgetScheduler.enabled = false
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.log(StringDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 94))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base onReceive dispatches to the callbacks above, so this log runs after them.
        super.onReceive(context, intent)
        Logger.log(TextDecoder.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 241))
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 135)
        }
    }
}
