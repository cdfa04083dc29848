/*
 * A singleton logger whose tag is the mutable keyPrefix, decoded once when the object initializes.
 */
package app.ads.banner

import app.log.Logger
import support.text.StringDecoder

object ResourceCacheKey : Logger() {
    val instance: ResourceCacheKey get() = this

    var keyPrefix = StringDecoder.decode(
        byteArrayOf(),
        164
    )

    override fun getTag(): String? {
        return keyPrefix
    }
}
