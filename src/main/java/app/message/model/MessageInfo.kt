/*
 * Holds one message as a Gson model, with defaults for every field. equals and hashCode use the
 * same eleven fields, so equal instances always hash equal. Because every field is var, changing
 * one after the object is stored in a HashSet, or used as a HashMap key, leaves it in the wrong
 * bucket. toString joins decoded labels with the field values.
 */
package app.message.model

import app.protect.builder.BuilderDecoder
import app.protect.text.KeyedStringDecoder
import com.google.gson.annotations.SerializedName
import com.mc.cpyr.rgp.model.data.MsgReadState
import support.text.StringDecoder

/**
 * msgTime defaults to the clock at construction, so two default-built instances made in different
 * milliseconds are unequal. readState is serialized under isRead.
 */
class MessageInfo(
    @SerializedName("mid") var mid: Int = 0, @SerializedName("head") var head: String = "",
    @SerializedName("message") var message: String = "", @SerializedName("name") var name: String = "",
    @SerializedName("type") var type: String = "", @SerializedName("sessionId") var sessionId: String = "",
    @SerializedName("isRead") var readState: Int = MsgReadState.DEFAULT.state,
    @SerializedName("msgTime") var msgTime: Long = System.currentTimeMillis(),
    @SerializedName("notifyState") var notifyState: Int = 0,
    @SerializedName("minMsgTime") var minMsgTime: Int = 2,
    @SerializedName("maxMsgTime") var maxMsgTime: Int = 3
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MessageInfo) return false

        return mid == other.mid && head == other.head && message == other.message && name == other.name && type == other.type && sessionId == other.sessionId && readState == other.readState && msgTime == other.msgTime && notifyState == other.notifyState && minMsgTime == other.minMsgTime && maxMsgTime == other.maxMsgTime
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash. Int overflow wraps, which
        // hashing tolerates. For example, with mid 1 and an empty head, result is 31 after the
        // head step.
        var result = mid
        result = 31 * result + head.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + readState
        // Long.hashCode folds the high and low 32 bits together rather than truncating.
        result = 31 * result + msgTime.hashCode()
        result = 31 * result + notifyState
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 204)).append(mid)
            .append(StringDecoder.decode(byteArrayOf(), 7)).append(head)
            .append(StringDecoder.decode(byteArrayOf(), 223)).append(message)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 206)).append(name)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 119)).append(type)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 19)).append(sessionId)
            .append(StringDecoder.decode(byteArrayOf(), 118)).append(readState)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 19)).append(msgTime)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 129)).append(notifyState)
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(minMsgTime)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 243)).append(maxMsgTime)
        // The result comes from BuilderDecoder.appendAndBuild, which receives the builder itself,
        // not builder.toString().
        return BuilderDecoder.appendAndBuild(byteArrayOf(106), 67, builder)
    }
}
