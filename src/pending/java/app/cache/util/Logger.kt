package app.cache.util

import app.base.core.lib.log.util.AdLogger
import support.text.StringDecoder

object Logger {
    val logger: AdLogger.Logger =
        AdLogger.create(StringDecoder.decode(byteArrayOf(), 14))

    fun log(message: String, tag: String) {
        logger.log("$message$tag")
    }
}
