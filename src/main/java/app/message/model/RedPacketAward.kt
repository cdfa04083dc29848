/*
 * Models a red packet award result, bound to JSON keys through Gson SerializedName, with each
 * field defaulting to empty or zero when absent. The amount, number and label properties are
 * read-only aliases over award, redTicket and the private redDesc, while awardType is used only by
 * equals, hashCode and toString.
 */
package app.message.model

import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

/**
 * 红包中奖结果
 *
 */
class RedPacketAward {
    // 奖励的类型
    @SerializedName("awardType")
    private val awardType: String = ""

    // 最新的红包金币
    @SerializedName("award")
    val award: String = ""

    // 红包金币
    @SerializedName("redTicket")
    val redTicket: Int = 0

    // 红包描述
    @SerializedName("redDesc")
    private val redDesc: String = ""

    @SerializedName("exchange")
    val exchangeInfo: String = ""

    /**
     * These getters read the backing field on each call and add no conversion, so amount is the
     * raw award string.
     */
    val amount get() = award

    val number get() = redTicket

    val label get() = redDesc


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RedPacketAward &&
                this.awardType == other.awardType &&
                this.award == other.award &&
                this.redTicket == other.redTicket &&
                this.redDesc == other.redDesc &&
                this.exchangeInfo == other.exchangeInfo
    }

    override fun hashCode(): Int {
        // The five fields are folded with multiplier 31 in the order equals compares them; with
        // all defaults the empty strings hash to 0 and the result is 0.
        var result = awardType?.hashCode() ?: 0
        result = 31 * result + (award?.hashCode() ?: 0)
        result = 31 * result + redTicket
        result = 31 * result + (redDesc?.hashCode() ?: 0)
        result = 31 * result + (exchangeInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 180)).append(awardType)
            .append(StringDecoder.decode(byteArrayOf(), 167))
            .append(award)
            .append(ByteStringDecoder.decode(byteArrayOf(), 159)).append(redTicket)
            .append(ByteStringDecoder.decode(byteArrayOf(), 100)).append(redDesc)
            .append(StringDecoder.decode(byteArrayOf(), 89))
            .append(exchangeInfo)
        // BuilderStringDecoder appends the closing text and returns the built string.
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(-78), 155, builder)
    }


}
