/*
 * Writes debug-level lines tagged with the simple class name AdLogger.
 */
package app.base.core.lib.ad.log

import android.util.Log

object AdLogger {
    fun log(message: String) {
        Log.d(AdLogger::class.java.simpleName, message)
    }
}
