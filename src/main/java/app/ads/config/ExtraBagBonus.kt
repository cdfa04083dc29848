/*
 * Reads Gson-filled string settings and derives the count, amount and delay that AdConfig asks
 * for. Each value is parsed on every read, with a fixed default when it is absent or not an
 * integer. Equality and hashing use the raw strings.
 */
package app.ads.config

import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName
import app.strings.builder.core.BuilderStringDecoder
import support.text.TextDecoder

class ExtraBagBonus : BaseAdConfig(), AdConfig {

    @SerializedName("extraBag_max")
    private var max: String? = null
    @SerializedName("extraBag_min")
    private var min: String? = null

    @SerializedName("extraBag_limit")
    private var limit: String? = null
    override val count: Int get() {
        // A missing or non-numeric limit, such as "ten", yields 10.
        return limit?.toIntOrNull() ?: 10
    }


    //在min和max之间随机取值
    override val amount: Int get() {
        val maxValue = max?.toIntOrNull() ?: 30
        val minValue = min?.toIntOrNull() ?: 20
        // Both ends are inclusive, so the defaults give one of 20..30; if min parses above max,
        // the range is empty and random() throws.
        return IntRange(minValue, maxValue).random()
    }

    override val delay: Long get() {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraBagBonus) return false
        // Compares raw strings, so "10" and "010" differ even though both give a count of 10.
        return max == other.max && min == other.min && limit == other.limit
    }

    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = result * 31 + (min?.hashCode() ?: 0)
        result = result * 31 + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 16)).append(max)
            .append(TextDecoder.decode(byteArrayOf(), 86)).append(min)
            .append(TextDecoder.decode(byteArrayOf(), 126))
            .append(limit)
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(-84), 133, builder)
    }
}
