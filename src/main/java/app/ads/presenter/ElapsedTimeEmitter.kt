/*
 * Measures the gap between two consecutive clock reads, records it after a decoded prefix in the
 * default client scope, and emits that single Long before completing.
 */
package app.ads.presenter

import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

internal object ElapsedTimeEmitter : ObservableOnSubscribe<Long> {
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        // Time between two back-to-back clock reads
        val start: Long = System.currentTimeMillis()
        // Both reads are millisecond wall-clock values taken back to back, so the difference is
        // usually 0, for example 1700 minus 1700.
        val consumed: Long = System.currentTimeMillis() - start
        ClientHolder.DEFAULT_SCOPE.record(ByteStringDecoder.decode(byteArrayOf(), 108) + consumed)
        if (!emitter.isDisposed) {
            emitter.onNext(consumed)
            emitter.onComplete()
        }
    }
}
