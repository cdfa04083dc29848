/*
 * Fetches an AdLogger.Logger by a decoded name on each call; LogAdapter uses it as its lazy
 * initializer.
 */
package app.log.impl

import app.sdk.ads.core.util.logging.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 为 [LogAdapter] 延迟创建 [AdLogger.Logger]。
 */
internal object LoggerSupplier : () -> AdLogger.Logger {
    override fun invoke(): AdLogger.Logger =
        AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 55))
}
