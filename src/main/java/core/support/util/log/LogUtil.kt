/*
 * Writes a debug log line under the given tag.
 */
package core.support.util.log

import android.util.Log

object LogUtil {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
