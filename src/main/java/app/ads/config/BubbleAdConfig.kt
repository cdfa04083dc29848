/*
 * Holds bubble ad settings that Gson reads as strings and exposes as numbers through AdConfig.
 * Each getter reparses its field on every read and falls back to a fixed default when the text is
 * null or not numeric, so nothing is cached. Equality, hash and text cover the four bubble fields
 * only, not the inherited ecpm.
 */
package app.ads.config

import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName

class BubbleAdConfig : BaseAdConfig(), AdConfig {
    @SerializedName("bubble_max")
    private var maxField: String? = null

    @SerializedName("bubble_min")
    private var minField: String? = null

    @SerializedName("bubble_limit")
    private var limitField: String? = null

    @SerializedName("bubble_times")
    private var timesField: String? = null

    // Random value between the configured minimum and maximum, both inclusive.
    override val amount: Int
        get() {
            // With both bounds missing the draw is from 20..30; bubble_min "25" alone gives
            // 25..30, and a min above the max gives an empty range, on which random() throws.
            val maxValue = maxField?.toIntOrNull() ?: 30
            val minValue = minField?.toIntOrNull() ?: 20
            // A new draw on each read, so two reads of amount can differ.
            return (minValue..maxValue).random()
        }

    override val count: Int
        get() = limitField?.toIntOrNull() ?: 10

    /**
     * bubble_times is parsed as Long; text such as "abc" yields the 120 fallback.
     */
    override val delay: Long
        get() = timesField?.toLongOrNull() ?: 120

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleAdConfig) return false
        // Compares the raw strings, so "05" and "5" are unequal although both parse to 5.
        return maxField == other.maxField &&
            minField == other.minField &&
            limitField == other.limitField &&
            timesField == other.timesField
    }

    override fun hashCode(): Int {
        // Null fields count as 0 and are mixed with 31, so objects that are equal by equals get
        // the same hash.
        var result = maxField?.hashCode() ?: 0
        result = 31 * result + (minField?.hashCode() ?: 0)
        result = 31 * result + (limitField?.hashCode() ?: 0)
        result = 31 * result + (timesField?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Appends the raw field strings, not the parsed numbers, between helper-built pieces, then
        // hands the builder to a final helper.
        val builder = StringBuilder()
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 166))
            .append(maxField)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 49)).append(minField)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 49)).append(limitField)
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 120)).append(timesField)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(byteArrayOf(), 69, builder)
    }
}
