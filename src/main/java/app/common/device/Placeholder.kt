/*
 * Holds an instance field that is always null. Loading the class runs three decode calls whose
 * results are discarded.
 */
package app.common.device

import support.text.TextDecoder
import support.text.StringDecoder

class Placeholder {
    companion object {
        @JvmField
        val instance: Placeholder? = null

        init {
            TextDecoder.decode(byteArrayOf(), 215)
            StringDecoder.decode(byteArrayOf(), 119)
            TextDecoder.decode(byteArrayOf(), 179)
        }
    }

}
