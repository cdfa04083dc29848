/*
 * Works as an RxJava error consumer that logs a decoded prefix followed by the throwable's message
 * through the given config's logger.
 */
package app.award.impl

import io.reactivex.rxjava3.functions.Consumer

import app.util.text.codec.bytes.ByteStringDecoder

class ThrowableLogger<T>(val callback: PrecisionConfig) : Consumer<T> {
    override fun accept(t: T) {
        // A value that is not a Throwable throws ClassCastException here, and a null message is
        // appended as the text "null".
        val throwable = t as Throwable
        callback.logger.log(
            ByteStringDecoder.decode(
                byteArrayOf(), 244
            ) + throwable.message
        )
    }
}
