/*
 * Writes error messages to the Android log at error level, tagged with this object's simple class
 * name.
 */
package lib.base.framework.kit.log.output

import android.util.Log

object AdLogger {
    fun error(message: String) {
        Log.e(AdLogger::class.java.simpleName, message)
    }
}
