/*
 * Sends every message to one AdLogger logger, created once under a decoded name. Each method
 * except log puts the tag and a space before the message, while log passes the message unchanged
 * at debug level.
 */
package app.util.log

import app.sdk.ads.core.util.logging.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder

object LogUtils {
    private val logger: AdLogger.Logger = AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 10))

    fun log(message: String) {
        logger.debug(message)
    }

    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        logger.warn("$tag $message")
    }

    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }
}
