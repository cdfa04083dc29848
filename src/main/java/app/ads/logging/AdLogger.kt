/*
 * Loggers by tag: log and logLine both write debug lines, warn writes a warning.
 */
package app.ads.logging

import android.util.Log

object AdLogger {
    class Logger(val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun logLine(message: String) {
            Log.d(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }

    fun create(tag: String): Logger = Logger(tag)
}
