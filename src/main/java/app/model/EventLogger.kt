/*
 * Writes info-level log lines: log uses the tag "EventLogger", and info uses the caller's tag.
 */
package app.model

import android.util.Log

object EventLogger {
    fun log(event: String) {
        Log.i(EventLogger::class.java.simpleName, event)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}
