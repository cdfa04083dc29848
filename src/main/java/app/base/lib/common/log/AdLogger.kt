/*
 * Info- and debug-level logging under the caller's tag.
 */
package app.base.lib.common.log

import android.util.Log

object AdLogger {

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
