/*
 * Gson model for a chat session: group id, pid, icon, id and name, plus minimum and maximum
 * message time values. Only pid, icon, id and name can be read from outside, and nothing in the
 * class changes any field after construction. equals, hashCode and toString all walk the same
 * seven fields in one order, so a field added to one of them should be added to the other two.
 */
package app.message.model

import com.google.gson.annotations.SerializedName
import app.text.builder.DecodedStringBuilder
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class SessionInfo {

    @SerializedName("gid")
    private var groupId = 0

    /**
     * Starts as an empty string rather than null, so a default instance still adds 0 to the hash
     * here.
     */
    @SerializedName("pid")
    var pid: String? = ""
        private set

    @SerializedName("sessionIcon")
    var sessionIcon: String? = null
        private set

    @SerializedName("sessionId")
    var sessionId: String? = null
        private set

    @SerializedName("sessionName")
    var sessionName: String? = null
        private set

    /**
     * The defaults of 10 and 5 stay in place when the JSON omits these keys, because Gson builds
     * the object through its no-arg constructor.
     */
    @SerializedName("minMsgTime")
    private var minMsgTime = 10

    @SerializedName("maxMsgTime")
    private var maxMsgTime = 5

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionInfo) return false
        return groupId == other.groupId &&
            pid == other.pid &&
            sessionIcon == other.sessionIcon &&
            sessionId == other.sessionId &&
            sessionName == other.sessionName &&
            minMsgTime == other.minMsgTime &&
            maxMsgTime == other.maxMsgTime
    }

    /**
     * A default instance hashes to 315: the null and empty string fields add zeros, then 31*0+10
     * gives 10 and 31*10+5 gives 315.
     */
    override fun hashCode(): Int {
        var result = groupId
        result = 31 * result + (pid?.hashCode() ?: 0)
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 20))
            .append(groupId)
            .append(StringDecoder.decode(byteArrayOf(), 128)).append(pid)
            .append(StringDecoder.decode(byteArrayOf(), 26)).append(sessionIcon)
            .append(StringDecoder.decode(byteArrayOf(), 39)).append(sessionId)
            .append(StringDecoder.decode(byteArrayOf(), 77)).append(sessionName)
            .append(StringDecoder.decode(byteArrayOf(), 14)).append(minMsgTime)
            .append(ByteStringDecoder.decode(byteArrayOf(), 54)).append(maxMsgTime)
        return DecodedStringBuilder.finishWithSuffix(byteArrayOf(), 232, builder)
    }
}
