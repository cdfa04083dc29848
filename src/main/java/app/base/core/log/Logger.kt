/*
 * Writes debug-level lines, all under the single tag "Logger".
 */
package app.base.core.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
