/*
 * Maps a token JSON payload onto mutable properties through Gson field annotations and inherits
 * the error fields from BaseResponse. Properties such as nickname, city and headImgUrl sit beside
 * the token fields, so one object can carry both. equals and hashCode use the same fourteen
 * declared properties, so instances that compare equal also hash equal. The inherited error fields
 * take part in neither. toString builds a labelled dump of those properties and passes it through
 * a decoding step before returning.
 */
package app.oauth.model

import support.text.StringDecoder

import com.google.gson.annotations.SerializedName

import app.util.text.codec.bytes.ByteStringDecoder

import app.strings.builder.core.BuilderStringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults.
 */
class OAuthToken(
    @field:SerializedName(value = "access_token")
    var accessToken: String? = "",
    @field:SerializedName(value = "expires_in")
    var expiresIn: Int? = 0,
    @field:SerializedName(value = "refresh_token")
    var refreshToken: String? = "",
    @field:SerializedName(value = "openid")
    var openId: String? = "",
    @field:SerializedName(value = "scope")
    var scope: String? = "",
    @field:SerializedName(value = "unionid")
    var unionId: String? = "",
    @field:SerializedName(value = "nickname")
    var nickname: String? = "",
    @field:SerializedName(value = "sex")
    var sex: Int? = 1,
    @field:SerializedName(value = "headimgurl")
    var headImgUrl: String? = "",
    @field:SerializedName(value = "province")
    var province: String? = "",
    @field:SerializedName(value = "city")
    var city: String? = "",
    @field:SerializedName(value = "country")
    var country: String? = "",
    @field:SerializedName(value = "createdTime")
    var createdTime: Long = 0L,
    @field:SerializedName(value = "updateTime")
    var updateTime: Long = 0L
) : BaseResponse() {

    /**
     * Checks identity, then type, then each property in turn, and returns false at the first
     * difference; nullable properties compare with ==, so two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OAuthToken) return false

        if (accessToken != other.accessToken) return false
        if (expiresIn != other.expiresIn) return false
        if (refreshToken != other.refreshToken) return false
        if (openId != other.openId) return false
        if (scope != other.scope) return false
        if (unionId != other.unionId) return false
        if (nickname != other.nickname) return false
        if (sex != other.sex) return false
        if (headImgUrl != other.headImgUrl) return false
        if (province != other.province) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (createdTime != other.createdTime) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Starts from accessToken's hash and folds in each later property as 31 * result + hash. A
     * null property adds 0 through Kotlin's nullable hashCode, so a token with every nullable
     * property null and both times at 0 hashes to 0.
     */
    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + expiresIn.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + openId.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + unionId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + headImgUrl.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        // Long.hashCode xors the high 32 bits into the low 32, so a createdTime of 1 contributes
        // 1.
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    /**
     * Appends each property after its label, in constructor order; a null property is appended as
     * the text null.
     */
    override fun toString(): String {
        // Field labels are kept encoded and decoded at runtime.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 28)).append(accessToken)
            .append(ByteStringDecoder.decode(byteArrayOf(), 1)).append(expiresIn)
            .append(ByteStringDecoder.decode(byteArrayOf(), 1)).append(refreshToken)
            .append(ByteStringDecoder.decode(byteArrayOf(), 46)).append(openId)
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(scope)
            .append(StringDecoder.decode(byteArrayOf(), 236)).append(unionId)
            .append(StringDecoder.decode(byteArrayOf(), 54)).append(nickname)
            .append(StringDecoder.decode(byteArrayOf(), 45)).append(sex)
            .append(StringDecoder.decode(byteArrayOf(), 69)).append(headImgUrl)
            .append(ByteStringDecoder.decode(byteArrayOf(), 163)).append(province)
            .append(StringDecoder.decode(byteArrayOf(), 134)).append(city)
            .append(ByteStringDecoder.decode(byteArrayOf(), 147)).append(country)
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(createdTime)
            .append(StringDecoder.decode(byteArrayOf(), 218)).append(updateTime)
        // Callers get the return value of buildDecoded, which is given the builder and its own
        // arguments, not builder.toString().
        return BuilderStringDecoder.buildDecoded(byteArrayOf(88), 113, builder)
    }
}
