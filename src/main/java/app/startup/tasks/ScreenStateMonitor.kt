package app.startup.tasks

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Watches the screen going on and off and hands each change to the scheduler's listeners while it is enabled. */
internal class ScreenStateMonitor(application: Application) : BroadcastReceiver() {

    init {
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        application.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!AlarmScheduler.enabled) return
        AlarmScheduler.listeners.forEach { it.onAlarm(context, intent) }
    }
}
