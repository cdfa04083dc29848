/*
 * Sends two-part debug messages to a scoped VLog logger, joined by one space.
 */
package app.debug.logging

import app.sdk.log.VLog
import app.util.text.codec.bytes.ByteStringDecoder

object DebugLog {
    val logger = VLog.scoped(ByteStringDecoder.decode(byteArrayOf(), 102))

    fun log(str: String, str2: String) {
        logger.log("$str $str2")
    }
}
