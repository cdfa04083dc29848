/*
 * Wraps an AdLogger created from a decoded name; log joins message and tag without a separator.
 */
package app.cache.util

import app.sdk.ads.core.util.logging.AdLogger
import support.text.StringDecoder

object Logger {
    val logger: AdLogger.Logger =
        AdLogger.create(StringDecoder.decode(byteArrayOf(), 14))

    fun log(message: String, tag: String) {
        logger.log("$message$tag")
    }
}
