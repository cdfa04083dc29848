/*
 * Derives AdConfig count, amount and delay from Gson-filled string settings, parsing on each read.
 * The defaults are 3 for the count and 30..40 for the amount range when a value is absent or not
 * an integer, and the delay is fixed at 0.
 */
package app.ads.config

import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName
import app.strings.builder.core.BuilderStringDecoder
import support.text.StringDecoder

class LuckyStarBonus : BaseAdConfig(), AdConfig {

    @SerializedName("luckyStar_max")
    private var max: String? = null

    @SerializedName("luckyStar_min")
    private var min: String? = null

    @SerializedName("luckyStar_limit")
    private var limit: String? = null
    override val count: Int get() {
        return limit?.toIntOrNull() ?: 3
    }


    //在min和max之间随机取值
    override val amount: Int get() {
        val maxValue = max?.toIntOrNull() ?: 40
        val minValue = min?.toIntOrNull() ?: 30
        // Inclusive on both ends: min "30" and max "40" give one of 11 values; min above max
        // leaves an empty range, on which random() throws.
        return IntRange(minValue, maxValue).random()
    }

    override val delay: Long get() {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyStarBonus) return false
        return max == other.max && min == other.min && limit == other.limit
    }

    override fun hashCode(): Int {
        // Combines the same three raw strings that equals compares, with null counting as 0, so
        // equal objects hash alike.
        var result = max?.hashCode() ?: 0
        result = result * 31 + (min?.hashCode() ?: 0)
        result = result * 31 + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 131)).append(max)
            .append(StringDecoder.decode(byteArrayOf(), 20)).append(min)
            .append(StringDecoder.decode(byteArrayOf(), 42)).append(limit)
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(10), 35, builder)
    }
}
