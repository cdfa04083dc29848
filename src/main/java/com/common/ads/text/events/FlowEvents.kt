package com.common.ads.text.events

import support.text.StringDecoder

/** The route flow's event names and the in-place decoding of its log texts; the names' bytes are hidden (none are in any file). */
object FlowEvents {
    fun requestEvent(): String = String(byteArrayOf(), Charsets.UTF_8)

    fun navigateEvent(): String = String(byteArrayOf(), Charsets.UTF_8)

    fun decode(bytes: ByteArray, key: Int) = StringDecoder.decodeInPlace(bytes, key)
}
