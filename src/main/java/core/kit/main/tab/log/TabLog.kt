/*
 * Writes debug log lines with a tag and message supplied by the caller.
 */
package core.kit.main.tab.log

import android.util.Log

object TabLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
