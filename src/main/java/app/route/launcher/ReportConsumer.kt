/*
 * Consumer that writes whatever it receives, with a decoded tag and prefix, to the info log.
 */
package app.route.launcher

import app.util.log.LogUtils
import app.ui.adapt.model.Consumer
import app.ad.holder.AdSlot
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

/**
 * 日志记录用消费者
 */
object ReportConsumer: Consumer<Any?> {

    override fun accept(data: Any?) {
        // A null is accepted, but a non-null value that is not an AdSlot throws.
        val adSlot = data as AdSlot<*>?
        val tag = ByteStringDecoder.decode(byteArrayOf(), 50)
        // 逐字节异或还原字符串
        val bytes = byteArrayOf()
        // Decoding mutates the array in place, so it must happen before the String is built.
        StringDecoder.decodeInPlace(bytes, 237)
        // String concatenation logs a null slot as "null".
        LogUtils.logInfo(tag, String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 51) + adSlot)
    }
}
