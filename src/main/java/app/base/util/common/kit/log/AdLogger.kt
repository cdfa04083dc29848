/*
 * Info lines tagged with the simple class name AdLogger, and warnings under the caller's tag.
 */
package app.base.util.common.kit.log

import android.util.Log

object AdLogger {
    fun info(message: String) {
        Log.i(AdLogger::class.java.simpleName, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
