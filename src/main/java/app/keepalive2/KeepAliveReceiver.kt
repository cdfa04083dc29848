/*
 * Receives broadcasts and, only for the refresh action, calls the memory widget scheduler with the
 * context and 0L. Any other action, or a null intent, is ignored.
 */
package app.keepalive2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.memory.MemoryWidgetScheduler

class KeepAliveReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == actionRefresh) {
            MemoryWidgetScheduler.schedule(context, 0L)
        }
    }

    companion object {
        const val actionRefresh = "app.keepalive2.action.REFRESH"
    }
}
