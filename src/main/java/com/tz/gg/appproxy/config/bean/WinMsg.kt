/*
 * Holds one message card as read from JSON by Gson, with serialized names mapping the wire keys
 * onto its fields. Nullable backing fields keep JSON nulls, and each matching read-only property
 * turns null into an empty string or, for the two progress titles, into a decoded default text.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class WinMsg : Serializable {
    @SerializedName("msgId")
    var id = ""

    /**
     * 卡片类型
     */
    @SerializedName("msgType")
    var cateType = ""

    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri
        get() = _icon1Uri ?: ""

    @SerializedName("text1")
    var _text1: String? = ""
    val text1
        get() = _text1 ?: ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri
        get() = _icon2Uri ?: ""

    @SerializedName("text2")
    var _text2: String? = ""
    val text2
        get() = _text2 ?: ""

    /**
     * 按钮标题
     */
    @SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1
        get() = _btnText1 ?: ""

    /**
     * 百分比
     */
    @SerializedName("per")
    var percent: String = StringDecoder.decode(byteArrayOf(), 215)


    /**
     * 清理中标题
     */
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    /**
     * The backing field starts as null rather than empty, so this default applies whenever the
     * JSON omits the key or sends null.
     */
    val cleaningText: String
        get() = _cleaningText ?: ByteStringDecoder.decode(byteArrayOf(), 115)

    /**
     * 清理完成标题
     */
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String
        get() = _cleanAfterText ?: StringDecoder.decode(byteArrayOf(), 252)

    companion object {
        private val CATE_UNLOCK: String = run {
            val bs = byteArrayOf()
            // undo the chained XOR encoding
            for (i in bs.size - 1 downTo 1) {
                // Walking from the end lets each byte be XORed with its still-encoded predecessor
                // before that byte is changed.
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bs, 71)
            String(bs, Charsets.UTF_8)
        }

        @JvmField
        val CATE_HOME: String = ByteStringDecoder.decode(byteArrayOf(), 9)
    }
}
