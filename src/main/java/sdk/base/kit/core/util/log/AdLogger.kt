/*
 * Writes an error message and its stack trace to Logcat under the AdLogger tag.
 */
package sdk.base.kit.core.util.log

import android.util.Log

object AdLogger {
    fun logError(e: Throwable, message: String) {
        Log.e("AdLogger", message, e)
    }
}
