/*
 * Shared LogUtil.instance forwards info-level messages to Android's log under the caller's tag.
 */
package ad.common.log

import android.util.Log

class LogUtil {
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    companion object {
        val instance = LogUtil()
    }
}
