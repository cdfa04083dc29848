package com.toolkit.lib.notify.helper

import android.app.NotificationManager
import android.content.Context

object NotificationHelper {
    // a count of 0 clears the notification with that id
    fun update(context: Context, id: Int, count: Int) {
        if (count <= 0) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
        }
    }
}
