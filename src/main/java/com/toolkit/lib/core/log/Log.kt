/*
 * Writes a debug message to Logcat under the fixed tag logD.
 */
package com.toolkit.lib.core.log

import android.util.Log

fun logD(message: String) {
    Log.d("logD", message)
}
