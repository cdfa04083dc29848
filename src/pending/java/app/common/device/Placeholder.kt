package app.common.device

import app.util.text.TextDecoder
import core.text.StringDecoder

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
