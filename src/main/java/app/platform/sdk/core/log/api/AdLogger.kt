/*
 * Logs an error message with its throwable at error level, tagged AdLogger.
 */
package app.platform.sdk.core.log.api

import android.util.Log

object AdLogger {
    fun error(throwable: Throwable, message: String) {
        Log.e(AdLogger::class.java.simpleName, message, throwable)
    }
}
