/*
 * Holds four optional integer ad settings and defines equality, hashing and a text form over
 * exactly those four fields.
 */
package app.ad.config

import app.cache.Timestamped
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

/**
 * Ad 配置项
 */
data class AdConfig(var firstValue: Int? = null, var secondValue: Int? = null, var thirdValue: Int? = null, var fourthValue: Int? = null):Timestamped() {

    /**
     * Compares only the four values and never calls the Timestamped equality, so configs with
     * equal values count as equal whatever their inherited state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfig) return false

        if (firstValue != other.firstValue) return false
        if (secondValue != other.secondValue) return false
        if (thirdValue != other.thirdValue) return false
        if (fourthValue != other.fourthValue) return false

        return true
    }

    /**
     * Folds the values with the multiplier 31, treating null as 0; values 1, 2, null, null give
     * ((1*31+2)*31+0)*31+0 = 31713.
     */
    override fun hashCode(): Int {
        var result = firstValue?.hashCode() ?: 0
        result = 31 * result + (secondValue?.hashCode() ?: 0)
        result = 31 * result + (thirdValue?.hashCode() ?: 0)
        result = 31 * result + (fourthValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Pairs a decoded label with each value, appending null for a missing value, then passes the
     * builder with a one-byte array to BuilderStringDecoder for the final text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 131)).append(firstValue)
            .append(ByteStringDecoder.decode(byteArrayOf(), 58)).append(secondValue)
            .append(ByteStringDecoder.decode(byteArrayOf(), 28)).append(thirdValue)
            .append(StringDecoder.decode(byteArrayOf(), 114)).append(fourthValue)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(40), 1, builder)
    }
}
