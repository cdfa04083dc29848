package app.ui.fragment

import net.candroidnfq.rkcctssonar.ixk.R
import app.util.text.codec.bytes.ByteStringDecoder

object Defaults {
    var defaultTextColor = R.color.r51
    var defaultTextSize = 14f

    init {
        // decoded once while the object is set up; the result is not kept
        ByteStringDecoder.decode(byteArrayOf(), 141)
    }
}
