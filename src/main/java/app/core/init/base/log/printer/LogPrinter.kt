/*
 * Writes debug and warning messages to the Android log under one fixed tag.
 */
package app.core.init.base.log.printer

import android.util.Log

object LogPrinter {
    private const val TAG = "LogPrinter"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
