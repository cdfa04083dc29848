/*
 * Tells whether a millisecond timestamp lies more than maxAgeSeconds from the current clock, as an
 * RxJava Function, logging the limit and the measured age first.
 */
package app.startup.tasks

import support.text.StringDecoder
import io.reactivex.rxjava3.functions.Function
import app.util.codec.StringCipher
import kotlin.math.abs

internal class ExpiryCheck(private val maxAgeSeconds: Long) : Function<Long, Boolean> {

    override fun apply(timestamp: Long): Boolean {
        val now = System.currentTimeMillis()
        // abs counts future timestamps too, and integer division truncates, so 5999 ms apart gives
        // 5 seconds.
        val elapsedSeconds = abs(now - timestamp) / 1000
        val logger = AppConfig.createQuaternaryItem()
        // Undo the XOR chain over the masked bytes
        val bytes = byteArrayOf()
        StringDecoder.decodeInPlace(bytes, 52)
        logger.log(
            String(bytes, Charsets.UTF_8) +
                StringCipher.decrypt(byteArrayOf(), 71) + maxAgeSeconds +
                StringDecoder.decode(byteArrayOf(), 1) + elapsedSeconds + ']'
        )
        return elapsedSeconds > maxAgeSeconds
    }
}
