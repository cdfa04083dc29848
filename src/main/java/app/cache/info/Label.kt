/*
 * A Logger whose tag is the mutable name field, which is first set from a ByteStringDecoder call.
 */
package app.cache.info

import app.log.Logger
import app.util.text.codec.bytes.ByteStringDecoder

object Label : Logger() {
    @JvmField
    var name: String = ByteStringDecoder.decode(byteArrayOf(), 58)
    
    override fun getTag(): String {
        return name
    }
}
