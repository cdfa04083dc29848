/*
 * Holds the logged-in user's profile as Gson reads it, with fields keyed by their serialized
 * names. Each field starts from a default, which remains when the input lacks that key. The class
 * answers whether the user is new and whether a session exists. It also gives value equality and a
 * text form over all eight fields.
 */
package app.message.model

import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

class UserInfo {

    @SerializedName("redTicket") val redTicket = 0 //红包券数量
    @SerializedName("apiToken") val apiToken = ""
    @SerializedName("isNew") private val isNew = ""
    @SerializedName("userid") val userId = ""
    @SerializedName("openid") var openId: String? = ""
    @SerializedName("nickName") var nickName = ""
    @SerializedName("head") var head = ""
    /**
     * Unlike the other strings, this defaults to a decoded value rather than empty.
     */
    @SerializedName("userType") private val userType = StringDecoder.decode(byteArrayOf(), 119)

    /**
     * Only an exact string match with the decoded value counts as a new user; anything else, empty
     * included, is false.
     */
    fun isNewUser() = isNew == ByteStringDecoder.decode(byteArrayOf(), 0)

    /**
     * Both id and token must be non-empty, so id "42" with an empty token gives false.
     */
    fun isLoggedIn() = userId.isNotEmpty() && apiToken.isNotEmpty()

    /**
     * Compares all eight fields, private ones included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false

        if (redTicket != other.redTicket) return false
        if (apiToken != other.apiToken) return false
        if (isNew != other.isNew) return false
        if (userId != other.userId) return false
        if (openId != other.openId) return false
        if (nickName != other.nickName) return false
        if (head != other.head) return false
        if (userType != other.userType) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the red ticket count itself, then folds each string field in with the
        // multiplier 31, matching equals.
        var result = redTicket
        result = 31 * result + (apiToken?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (openId?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (head?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Appends a decoded label before each field in declaration order, and the last call
        // finishes and returns the text.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 11))
            .append(redTicket)
            .append(ByteStringDecoder.decode(byteArrayOf(), 115)).append(apiToken)
            .append(StringDecoder.decode(byteArrayOf(), 228))
            .append(isNew)
            .append(ByteStringDecoder.decode(byteArrayOf(), 247)).append(userId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 143)).append(openId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 2)).append(nickName)
            .append(StringDecoder.decode(byteArrayOf(), 102)).append(head)
            .append(ByteStringDecoder.decode(byteArrayOf(), 241)).append(userType)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(-99), 180, builder)
    }

}
