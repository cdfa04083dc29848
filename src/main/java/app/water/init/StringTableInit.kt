/*
 * Runs one TextDecoder.decode call when this object is first accessed, discarding its result.
 */
package app.water.init

import support.text.TextDecoder

object StringTableInit {

    init {
        TextDecoder.decode(byteArrayOf(),160)
    }
}
