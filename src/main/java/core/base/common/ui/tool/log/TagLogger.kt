/*
 * Wraps android.util.Log with a fixed tag. log and d both write debug lines, e writes errors and
 * info writes informational lines.
 */
package core.base.common.ui.tool.log

import android.util.Log

class TagLogger(val tag: String) {

    fun log(message: String) {
        Log.d(tag, message)
    }

    fun d(message: String) {
        Log.d(tag, message)
    }

    fun e(message: String) {
        Log.e(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    companion object {
        fun tag(tag: String) = TagLogger(tag)
    }
}
