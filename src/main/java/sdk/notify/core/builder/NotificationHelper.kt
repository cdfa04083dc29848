/*
 * Builds an ongoing, low-importance notification for the keep-alive channel. On Android O and
 * later it first creates that channel, because a notification there needs an existing channel.
 */
package sdk.notify.core.builder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import core.base.common.ui.page.base.ComponentHolder
import net.candroidnfq.rkcctssonar.ixk.R

class NotificationHelper {
    fun createNotification(): Notification {
        val context = ComponentHolder.baseAppComponent.application()
        val channelId = context.getString(R.string.keep_alive_channel)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel id that already exists keeps its importance, so this can run on
            // every call.
            manager.createNotificationChannel(
                NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Ongoing stops the user from swiping the notification away. Before Android O the builder
        // ignores the channel id.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setOngoing(true)
            .build()
    }
}
