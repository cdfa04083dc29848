/*
 * Runs a foreground service that listens for system date changes. startService calls
 * startForegroundService on Android O and later and plain startService before that, logging any
 * exception instead of throwing. The date receiver is registered in onCreate and unregistered in
 * onDestroy. Each onStartCommand promotes the service with notification ID 33841, which is the
 * startForeground call that follows a foreground start.
 */
package app.keepalive

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder

import sdk.base.kit.core.util.log.AdLogger

import sdk.notify.core.builder.NotificationHelper
import app.withdraw.coin.receiver.DateChangeReceiver

class KeepAliveService : Service() {

    companion object {
        @JvmStatic
        fun startService(context: Context, intent: Intent) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                AdLogger.logError(e, "error start service.1")
            }
        }
    }

    private val notificationHelper = NotificationHelper()
    private val dateChangeReceiver = DateChangeReceiver()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        registerReceiver(dateChangeReceiver, IntentFilter(Intent.ACTION_DATE_CHANGED))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the notification before the receiver is released.
        stopForeground(true)
        unregisterReceiver(dateChangeReceiver)
    }

    /**
     * A failing startForeground is only logged, and the superclass's default start mode is
     * returned either way.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            startForeground(33841, notificationHelper.createNotification())
        } catch (e: Exception) {
            AdLogger.logError(e, "start fg server error")
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
