/*
 * Logs the messages at error level, joined with single spaces.
 */
package app.base.log

import android.util.Log

fun loge(tag: String, vararg messages: String) {
    Log.e(tag, messages.joinToString(" "))
}
