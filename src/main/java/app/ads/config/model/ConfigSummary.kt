/*
 * Formats selected fields of one AppConfig into a single string. The wrapped config is read on
 * every toString call, so the output reflects the config's values at that moment. The literal
 * commas split the output into three groups: ids, keys and list text; the two sources; and the
 * video and related settings.
 */
package app.ads.config.model

import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 配置摘要：将 AppConfig 的部分字段格式化为字符串。
 */
class ConfigSummary(@JvmField val config: AppConfig) {

    override fun toString(): String = buildString {
        append(ByteStringDecoder.decode(byteArrayOf(), 89))
        append(config.appId.orEmpty())
        append(StringDecoder.decode(byteArrayOf(), 131))
        append(config.code.orEmpty())
        append(StringDecoder.decode(byteArrayOf(), 154))
        append(config.appKey.orEmpty())
        append(StringDecoder.decode(byteArrayOf(), 137))
        append(config.listMsg.orEmpty())
        append(',')
        append(ByteStringDecoder.decode(byteArrayOf(), 153))
        append(config.sourceOne.orEmpty())
        append(ByteStringDecoder.decode(byteArrayOf(), 62))
        append(config.sourceTwo.orEmpty())
        append(',')
        append(ByteStringDecoder.decode(byteArrayOf(), 212))
        append(config.videoBack.orEmpty())
        append(ByteStringDecoder.decode(byteArrayOf(), 116))
        append(config.videoBase.orEmpty())
        append(ByteStringDecoder.decode(byteArrayOf(), 93))
        append(config.relatedMsg.orEmpty())
        append(')')
    }
}
