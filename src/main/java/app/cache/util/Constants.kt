/*
 * Runs one decoder call, discarding its result, when the object initializes.
 */
package app.cache.util

import app.util.text.codec.bytes.ByteStringDecoder

object Constants {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 6)
    }
}
