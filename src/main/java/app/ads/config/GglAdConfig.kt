/*
 * Ggl ad settings held as three strings that Gson fills and AdConfig reads as numbers, reparsed on
 * every access with defaults for null or non-numeric text. No ggl key sets a delay. Equality and
 * hash use the three raw strings and ignore ecpm.
 */
package app.ads.config

import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName

class GglAdConfig : BaseAdConfig(), AdConfig {
    @SerializedName("ggl_max")
    private var maxField: String? = null

    @SerializedName("ggl_min")
    private var minField: String? = null

    @SerializedName("ggl_limit")
    private var limitField: String? = null

    /**
     * Always zero, whatever the JSON holds.
     */
    override val delay: Long
        get() = 0L

    // Random value between the configured minimum and maximum, both inclusive.
    override val amount: Int
        get() {
            // Missing bounds give a draw from 20..30; ggl_max "22" with no ggl_min gives 20..22,
            // while a min above the max leaves an empty range and random() throws.
            val maxValue = maxField?.toIntOrNull() ?: 30
            val minValue = minField?.toIntOrNull() ?: 20
            return (minValue..maxValue).random()
        }

    /**
     * Defaults to 30 here, against 10 for the bubble limit.
     */
    override val count: Int
        get() = limitField?.toIntOrNull() ?: 30

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GglAdConfig) return false
        // Raw text is compared, so "030" and "30" are unequal though they parse alike.
        return maxField == other.maxField &&
            minField == other.minField &&
            limitField == other.limitField
    }

    override fun hashCode(): Int {
        var result = maxField?.hashCode() ?: 0
        result = 31 * result + (minField?.hashCode() ?: 0)
        result = 31 * result + (limitField?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only the raw field strings are appended; the parsed values never appear.
        val builder = StringBuilder()
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 189)).append(maxField)
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 42))
            .append(minField)
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 170)).append(limitField)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(byteArrayOf(), 100, builder)
    }
}
