package app.log

import android.util.Log
import app.ads.banner.ResourceCacheKey
import app.cache.info.Label
import support.text.StringDecoder

open class Logger {
    open var tag: String = StringDecoder.decode(byteArrayOf(), 166)

    fun debug(category: String, msg: String, throwable: Throwable? = null) {
        AndroidLogSink.instance.write(Log.DEBUG, Label.TAG, "$category,$msg", null)
    }

    fun warn(category: String, msg: String, throwable: Throwable? = null) {
        AndroidLogSink.instance.write(Log.WARN, ResourceCacheKey.keyPrefix, "$category,$msg", null)
    }

    fun error(category: String, msg: String, throwable: Throwable? = null) {
        AndroidLogSink.instance.write(Log.ERROR, tag, "$category,$msg", null)
    }

    fun info(category: String, msg: String, throwable: Throwable? = null) {
        AndroidLogSink.instance.write(Log.INFO, tag, "$category,$msg", null)
    }
}
