/*
 * Both functions return the same process-wide LocalBroadcastManager, because the library keys it
 * on the application context rather than on the context passed in.
 */
package support.broadcast.local

import android.app.Activity
import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object BroadcastHelper {
    fun getInstance(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    fun forActivity(activity: Activity): LocalBroadcastManager = LocalBroadcastManager.getInstance(activity)
}
