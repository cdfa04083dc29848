/*
 * A runtime exception that keeps its detail text in a mutable property and returns it after a
 * decoded prefix from getLocalizedMessage.
 */
package com.mc.cpyr.guide.config

import support.text.StringDecoder

class BuildException(detailMessage: String) : RuntimeException() {
    var mDetailMessage: String = detailMessage
    private val serialVersionUID: Long = 6208777692136933357L

    override fun getLocalizedMessage(): String? {
        return StringDecoder.decode(byteArrayOf(), 247) + mDetailMessage
    }
}
