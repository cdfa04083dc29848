/*
 * Tagged debug loggers; a null message is logged as the text "null".
 */
package app.base.framework.core.debug.log

import android.util.Log

object AdLogger {
    class Logger(val tag: String) {
        fun log(message: String?) {
            Log.d(tag, message.toString())
        }
    }

    fun tag(tag: String): Logger = Logger(tag)
}
