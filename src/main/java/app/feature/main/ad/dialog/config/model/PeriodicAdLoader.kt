/*
 * Holds a key and value pair of strings, plus three shared key constants that are decoded from
 * bytes once, when the class is initialized.
 */
package app.feature.main.ad.dialog.config.model

import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

internal class PeriodicAdLoader(val key: String, val value: String) {
    companion object {
        val KEY_ONE: String = StringDecoder.decode(byteArrayOf(), 222)
        val KEY_TWO: String = StringDecoder.decode(byteArrayOf(), 89)
        val KEY_THREE: String = ByteStringDecoder.decode(byteArrayOf(), 61)
    }
}
