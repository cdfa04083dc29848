/*
 * Writes debug log messages tagged with this object's class name.
 */
package app.common.util.helper.log

import android.util.Log

object LogUtil {
    fun d(message: String) {
        Log.d(LogUtil::class.java.simpleName, message)
    }
}
