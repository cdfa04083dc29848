/*
 * Runs one StringDecoder call on first initialisation and declares no members.
 */
package app.cache.info

import support.text.StringDecoder

object ByteStrings {
    init {
        StringDecoder.decode(byteArrayOf(), 9)
    }
}
