/*
 * Formats each log call as "category,msg" and sends it to the shared AndroidLogSink at the
 * matching android.util.Log priority. Debug and warn use fixed tags taken from other classes.
 * Error and info use getTag(), which subclasses may override, and fall back to an empty tag when
 * it returns null.
 */
package app.log

import android.util.Log
import app.ads.banner.ResourceCacheKey
import app.cache.info.Label
import support.text.StringDecoder

open class Logger {
    open fun getTag(): String? = StringDecoder.decode(byteArrayOf(), 166)

    fun debug(category: String, msg: String, throwable: Throwable? = null) {
        AndroidLogSink.instance.write(Log.DEBUG, Label.name, "$category,$msg", throwable)
    }

    fun warn(category: String, msg: String, throwable: Throwable? = null) {
        AndroidLogSink.instance.write(Log.WARN, ResourceCacheKey.keyPrefix, "$category,$msg", throwable)
    }

    fun error(category: String, msg: String, throwable: Throwable? = null) {
        AndroidLogSink.instance.write(Log.ERROR, getTag() ?: "", "$category,$msg", throwable)
    }

    fun info(category: String, msg: String, throwable: Throwable? = null) {
        AndroidLogSink.instance.write(Log.INFO, getTag() ?: "", "$category,$msg", throwable)
    }
}
