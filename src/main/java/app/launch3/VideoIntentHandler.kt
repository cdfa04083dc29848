/*
 * Route handler that starts MainActivity and carries over only the incoming intent's data URI, so
 * extras and flags are not copied; tryOpen always returns -1, while open launches the activity and
 * returns 0.
 */
package app.launch3

import android.content.Context
import android.content.Intent
import app.main.MainActivity
import router.RouteHandler

class VideoIntentHandler : RouteHandler {
    override fun tryOpen(context: Context, intent: Intent?): Int {
        return -1
    }

    override fun open(context: Context, intent: Intent?): Int {
        val i = Intent(context, MainActivity::class.java)
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                i.data = uri
            }
        }
        context.startActivity(i)
        return 0
    }
}
