/*
 * Maps the answer_* JSON keys, held as raw strings, to the AdConfig values, parsing on every read
 * and falling back to fixed defaults when a key is absent or not an integer.
 */
package app.ads.config

import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import kotlin.random.Random

class AnswerConfig : BaseAdConfig(), AdConfig {
    @SerializedName("answer_max")
    private var answerMax: String? = null

    @SerializedName("answer_min")
    private var answerMin: String? = null

    @SerializedName("answer_limit")
    private var answerLimit: String? = null

    @SerializedName("answer_extra_max")
    private var answerExtraMax: String? = null

    @SerializedName("answer_extra_min")
    private var answerExtraMin: String? = null

    /**
     * A missing limit or one like "abc" gives 30, while "0" and negative numbers pass through
     * unchanged.
     */
    override val count: Int
        get() = answerLimit?.toIntOrNull() ?: 30
    
    /**
     * Draws anew on each read, uniformly from min..max inclusive, so with no keys set the result
     * is 20 to 30; if min parses above max the range is empty and random throws
     * NoSuchElementException.
     */
    override val amount: Int
        get() {
            val max = answerMax?.toIntOrNull() ?: 30
            val min = answerMin?.toIntOrNull() ?: 20
            return IntRange(min, max).random(Random)
        }

    /**
     * Compares raw strings rather than parsed numbers, so "030" and "30" are unequal though both
     * give 30; the two extra fields take part as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerConfig) return false
        if (answerMax != other.answerMax) return false
        if (answerMin != other.answerMin) return false
        if (answerLimit != other.answerLimit) return false
        if (answerExtraMax != other.answerExtraMax) return false
        if (answerExtraMin != other.answerExtraMin) return false
        return true
    }

    /**
     * Kotlin's hashCode on a null receiver gives 0, the same result as the explicit ?: 0 used
     * below, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = answerMax.hashCode()
        result = 31 * result + answerMin.hashCode()
        result = 31 * result + answerLimit.hashCode()
        result = 31 * result + (answerExtraMax?.hashCode() ?: 0)
        result = 31 * result + (answerExtraMin?.hashCode() ?: 0)
        return result
    }

    override val delay: Long
        get() = 0L

    /**
     * Appends each raw field, with a null written as "null", between decoded pieces, then
     * BuilderStringDecoder produces the resulting string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 59))
            .append(answerMax)
            .append(ByteStringDecoder.decode(byteArrayOf(), 146)).append(answerMin)
            .append(StringDecoder.decode(byteArrayOf(), 96)).append(answerLimit)
            .append(ByteStringDecoder.decode(byteArrayOf(), 171))
            .append(answerExtraMax)
            .append(ByteStringDecoder.decode(byteArrayOf(), 227))
            .append(answerExtraMin)
        return BuilderStringDecoder.complete(byteArrayOf(), 237, builder)
    }
}
