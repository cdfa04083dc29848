/*
 * Gson model for app-wide switches, all held as nullable strings. Boolean properties compare one
 * field against a decoded constant, and isEnabled and isDisplayed simply pass through two of them.
 * Some switches treat a missing key as on and others as off. Equality and hashing cover all
 * fifteen fields, while toString prints only a subset.
 */
package app.ads.config.model

import com.google.gson.annotations.SerializedName
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class AppSettings2 {

    @SerializedName("tool")
    var tool: String? = null
        private set

    @FieldKey("n1")
    var extraN1: String? = null
        private set

    @FieldKey("o1")
    private var extraO1: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("ggl")
    private var ggl: String? = null

    @SerializedName("ccy")
    private var ccy: String? = null

    @SerializedName("wd")
    private var wd: String? = null

    @SerializedName("lottery") // 彩票
    private var lottery: String? = null

    @SerializedName("yx")
    var yx: String? = null
        private set

    @FieldKey("p1")
    private var extraP1: String? = null

    @SerializedName("csy")
    private var csy: String? = null

    @SerializedName("r_enable")
    private var rEnable: String? = null

    @SerializedName("r_enable2")
    private var rEnable2: String? = null

    @SerializedName("r_report")
    private var rReport: String? = null

    @SerializedName("c_enable")
    private var cEnable: String? = null

    /**
     * A null rEnable (key absent) counts as enabled; otherwise it is enabled only when it equals
     * the decoded value.
     */
    val isREnable: Boolean
        get() = rEnable?.equals(StringDecoder.decode(byteArrayOf(), 25)) ?: true

    /**
     * Unlike isREnable, a null ggl is not treated as true. String?.equals handles a null receiver
     * without throwing.
     */
    val isGgl: Boolean
        get() = ggl.equals(StringDecoder.decode(byteArrayOf(), 91))

    val isP1: Boolean
        get() = extraP1.equals(ByteStringDecoder.decode(byteArrayOf(), 247))

    val isLottery: Boolean
        get() = lottery.equals(ByteStringDecoder.decode(byteArrayOf(), 161))

    /**
     * Same rule as isREnable: an absent r_enable2 counts as true.
     */
    val isREnable2: Boolean
        get() = rEnable2?.equals(ByteStringDecoder.decode(byteArrayOf(), 243)) ?: true

    /**
     * Alias for isREnable; null rEnable therefore makes this true.
     */
    fun isEnabled(): Boolean = isREnable

    /**
     * Alias for isREnable2, with the same null-as-true default.
     */
    fun isDisplayed(): Boolean = isREnable2

    val isCcy: Boolean
        get() = ccy.equals(StringDecoder.decode(byteArrayOf(), 201))

    /**
     * True only when rReport is non-null, non-empty and equal to the decoded constant.
     */
    val hasRReport: Boolean
        get() = rReport.isNullOrEmpty().not() && rReport == ByteStringDecoder.decode(byteArrayOf(), 86)

    /**
     * Prints tool through csy but leaves out wd, rEnable, rEnable2, rReport and cEnable. The
     * labels before phone and yx come from the same decoder call.
     */
    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 183)).append(tool)
        append(StringDecoder.decode(byteArrayOf(), 177)).append(extraN1)
        append(StringDecoder.decode(byteArrayOf(), 176)).append(extraO1)
        append(ByteStringDecoder.decode(byteArrayOf(), 60)).append(phone)
        append(ByteStringDecoder.decode(byteArrayOf(), 201)).append(lottery)
        append(ByteStringDecoder.decode(byteArrayOf(), 82)).append(ggl)
        append(ByteStringDecoder.decode(byteArrayOf(), 57)).append(ccy)
        append(ByteStringDecoder.decode(byteArrayOf(), 60)).append(yx)
        append(StringDecoder.decode(byteArrayOf(), 107)).append(extraP1)
        append(ByteStringDecoder.decode(byteArrayOf(), 101)).append(csy)
    }

    /**
     * Compares every declared field, including those that toString does not print.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other is AppSettings2) {
            return tool == other.tool &&
                    extraN1 == other.extraN1 &&
                    extraO1 == other.extraO1 &&
                    phone == other.phone &&
                    ggl == other.ggl &&
                    ccy == other.ccy &&
                    wd == other.wd &&
                    lottery == other.lottery &&
                    yx == other.yx &&
                    extraP1 == other.extraP1 &&
                    csy == other.csy &&
                    rEnable == other.rEnable &&
                    rEnable2 == other.rEnable2 &&
                    rReport == other.rReport &&
                    cEnable == other.cEnable
        }
        return false
    }

    /**
     * Combines the same fifteen fields as equals, in the same order. Kotlin's Any?.hashCode gives
     * 0 for null, so missing fields hash without throwing.
     */
    override fun hashCode(): Int {
        var result = tool.hashCode()
        result = 31 * result + extraN1.hashCode()
        result = 31 * result + extraO1.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + ggl.hashCode()
        result = 31 * result + ccy.hashCode()
        result = 31 * result + wd.hashCode()
        result = 31 * result + lottery.hashCode()
        result = 31 * result + yx.hashCode()
        result = 31 * result + extraP1.hashCode()
        result = 31 * result + csy.hashCode()
        result = 31 * result + rEnable.hashCode()
        result = 31 * result + rEnable2.hashCode()
        result = 31 * result + rReport.hashCode()
        result = 31 * result + cEnable.hashCode()
        return result
    }

    companion object
}
