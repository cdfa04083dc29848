package app.rx.error

import app.ad.sdk.core.net.response.AwardResponse
import app.ad.sdk.core.util.log.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

object UpdateLogger : Consumer<Any> {

    override fun accept(t: Any?) {
        val awardResponse = t as AwardResponse

        AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 222)).info(StringDecoder.decode(byteArrayOf(), 26))
    }

}
