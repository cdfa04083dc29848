/*
 * Writes info and error lines to the Android log under the caller's tag.
 */
package app.core.common.util.runtime

import android.util.Log

object AppLogger {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
