package app.ads.config

import app.config.dialog.AdConfig
import app.text.builder.decoding.BuilderStringDecoder
import app.text.decoding.basic.core.TextDecoder
import com.google.gson.annotations.SerializedName

class ExtraBagBonus : BaseAdConfig(), AdConfig {

    @SerializedName("extraBag_max")
    private var max: String? = null
    @SerializedName("extraBag_min")
    private var min: String? = null

    @SerializedName("extraBag_limit")
    private var limit: String? = null
    override fun getLimit(): Int {
        return limit?.toIntOrNull() ?: 10
    }


    //在min和max之间随机取值
    override fun randomValue(): Int {
        val maxValue = max?.toIntOrNull() ?: 30
        val minValue = min?.toIntOrNull() ?: 20
        return IntRange(minValue, maxValue).random()
    }

    override fun getDuration(): Long {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraBagBonus) return false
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
