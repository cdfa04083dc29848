package host.main.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

class CoreService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    companion object {
        fun startService(context: Context, intent: Intent?) {
            val service = Intent(context, CoreService::class.java)
            intent?.extras?.let { service.putExtras(it) }
            context.startService(service)
        }
    }
}
