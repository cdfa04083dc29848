/*
 * Gives the empty Logger object an info extension that writes to Android's info log.
 */
package app.ads.sdk.core.log

import android.util.Log

object Logger

fun Logger.info(tag: String, message: String) {
    Log.i(tag, message)
}
