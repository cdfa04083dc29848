/*
 * Writes error and warning messages under the single fixed tag "Logger".
 */
package base.core.app.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }
}
