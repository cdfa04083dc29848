/*
 * Creates tagged loggers that write debug-level lines; a null message is logged as the text
 * "null".
 */
package app.misc.ad.logging

import android.util.Log

object AdLogger {
    class Logger(val tag: String) {
        fun log(message: String?) {
            Log.d(tag, message.toString())
        }
    }

    fun createLogger(tag: String): Logger = Logger(tag)
}
