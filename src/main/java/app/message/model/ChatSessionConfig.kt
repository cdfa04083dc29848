/*
 * Models a chat session's settings, bound to JSON keys through Gson SerializedName: a minimum and
 * maximum message time defaulting to 1 and 3, an optional queue of MessageInfo entries, and
 * private icon, id and name strings. equals and hashCode cover the same six fields, so equal
 * configs hash alike, and toString lists every field.
 */
package app.message.model

import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

/**
 * 聊天连接消息
 */
class ChatSessionConfig {
    // 最大消息发送时间
    @SerializedName("maxMsgTime")
    val maxMsgTime: Int = 3

    // 最小发送时间
    @SerializedName("minMsgTime")
    val minMsgTime: Int = 1

    // 消息队列
    @SerializedName("queue")
    val queue: List<MessageInfo>? = null

    // 对话图标
    @SerializedName("sessionIcon")
    private val sessionIcon: String? = null

    // sessionId
    @SerializedName("sessionId")
    private val sessionId: String? = null

    // 对话名称
    @SerializedName("sessionName")
    private val sessionName: String? = null





    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The queue check uses List equality, so it also depends on MessageInfo's own equals; two
        // null queues compare equal.
        return other is ChatSessionConfig &&
                this.maxMsgTime == other.maxMsgTime     &&
                this.minMsgTime == other.minMsgTime     &&
                this.queue == other.queue &&
                this.sessionIcon == other.sessionIcon &&
                this.sessionId == other.sessionId  &&
                this.sessionName == other.sessionName
    }

    override fun hashCode(): Int {
        // With the defaults and every nullable field null, the result goes 3, 94, 2914, 90334,
        // 2800354, 86810974; larger inputs wrap silently on Int overflow.
        var result = maxMsgTime
        result = 31 * result + minMsgTime
        result = 31 * result + (queue?.hashCode() ?: 0)
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 129)).append(maxMsgTime)
            .append(ByteStringDecoder.decode(byteArrayOf(), 138)).append(minMsgTime)
            .append(ByteStringDecoder.decode(byteArrayOf(), 129)).append(queue)
            .append(StringDecoder.decode(byteArrayOf(), 188)).append(sessionIcon)
            .append(StringDecoder.decode(byteArrayOf(), 136)).append(sessionId)
            .append(StringDecoder.decode(byteArrayOf(), 198)).append(sessionName)
        // Each field follows a label from a decoder call, and BuilderStringDecoder finishes the
        // builder into the returned string.
        return BuilderStringDecoder.decodeSuffixAndBuild(byteArrayOf(), 68, builder)
    }

}
