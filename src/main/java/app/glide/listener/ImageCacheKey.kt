/*
 * A singleton logger tagged with the mutable cacheKey; ImageRequestBuilder logs through it when no
 * listener is stored.
 */
package app.glide.listener

import app.log.Logger
import support.text.StringDecoder

object ImageCacheKey : Logger() {
    var cacheKey = StringDecoder.decode(
        byteArrayOf(),
        245
    )

    override fun getTag(): String? {
        return cacheKey
    }
}
