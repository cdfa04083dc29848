package app.award.impl

import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

import app.util.text.codec.bytes.ByteStringDecoder

class ThrowableLogger<T>(val callback: PrecisionConfig) : oOO00_2<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        callback.getLogger().log(
            ByteStringDecoder.decode(
                byteArrayOf(), 244
            ) + throwable.message
        )
    }
}
