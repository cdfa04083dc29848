/*
 * Maps the turntable_* keys to AdConfig values, with a count that defaults to 30 and an amount
 * drawn at random between min and max on each read.
 */
package app.ads.config

import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import kotlin.random.Random

class TurntableConfig2 : BaseAdConfig(), AdConfig {
    @SerializedName("turntable_max")
    private var turntableMax: String? = null

    @SerializedName("turntable_min")
    private var turntableMin: String? = null

    @SerializedName("turntable_limit")
    private var turntableLimit: String? = null

    /**
     * A missing or non-integer limit gives 30, and parsed values, even negative ones, are kept.
     */
    override val count: Int
        get() = turntableLimit?.toIntOrNull() ?: 30

    /**
     * Both bounds fall back separately, so turntable_max "25" alone yields a value from 20 to 25
     * inclusive; if min ends up above max, random throws NoSuchElementException.
     */
    override val amount: Int
        get() {
            val max = turntableMax?.toIntOrNull() ?: 30
            val min = turntableMin?.toIntOrNull() ?: 20
            return IntRange(min, max).random(Random)
        }

    /**
     * Equality uses the raw strings of all three keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableConfig2) return false
        if (turntableMax != other.turntableMax) return false
        if (turntableMin != other.turntableMin) return false
        if (turntableLimit != other.turntableLimit) return false
        return true
    }

    /**
     * Null fields hash as 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = turntableMax.hashCode()
        result = 31 * result + turntableMin.hashCode()
        result = 31 * result + turntableLimit.hashCode()
        return result
    }

    override val delay: Long
        get() = 0L

    /**
     * Joins the raw values with decoded pieces and finishes the string through
     * BuilderStringDecoder.finish.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 208))
            .append(turntableMax)
            .append(StringDecoder.decode(byteArrayOf(), 247)).append(turntableMin)
            .append(ByteStringDecoder.decode(byteArrayOf(), 194))
            .append(turntableLimit)
        return BuilderStringDecoder.finish(byteArrayOf(89), 112, builder)
    }
}
