/*
 * Writes messages to Android's error log under the tag AdLogger; a null message is logged as the
 * text null.
 */
package weather.core.base.app.log.tracker

import android.util.Log

object AdLogger {
    fun e(message: String?) {
        Log.e("AdLogger", message.toString())
    }
}
