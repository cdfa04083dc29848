/*
 * Debug logging under a tag the caller gives, passed straight to Log.d.
 */
package com.base.common.lib.util.log

import android.util.Log

object Logs {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
