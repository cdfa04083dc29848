/*
 * Logs an Int argument through the primary logger, placing it after a decoded message and a
 * decoded separator and closing with a bracket.
 */
package app.ads.presenter

import app.startup.tasks.AppConfig
import support.text.StringDecoder

internal object LoggingLambda : Function1<Int?, Unit> {
    /**
     * instance returns the singleton itself, so callers can pass it as a function value.
     */
    val instance get() = this

    override fun invoke(p1: Int?) {
        val logger = AppConfig.createPrimaryItem()
        val bytes = byteArrayOf()
        // Undo the chained XOR, last byte first
        StringDecoder.decodeInPlace(bytes, 0x95)
        logger.log(String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(10, 81), 42) + p1 + ']')
    }
}
