/*
 * Turntable ad config that reads its limits from three JSON strings and exposes them as AdConfig
 * values, parsing them again on every read with fixed fallbacks. Equality and hashing cover only
 * those three raw strings.
 */
package app.ads.config

import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

class TurntableConfig : BaseAdConfig(), AdConfig {

    @SerializedName("turntableExtra_max")
    private var turntableExtraMax: String? = null

    @SerializedName("turntableExtra_min")
    private var turntableExtraMin: String? = null

    @SerializedName("turntableExtra_limit")
    private var turntableExtraLimit: String? = null

    /**
     * A missing or non-numeric limit string falls back to 3.
     */
    override val count: Int
        get() = turntableExtraLimit?.toIntOrNull() ?: 3

    override val amount: Int
        get() {
            val max = turntableExtraMax?.toIntOrNull() ?: 50
            val min = turntableExtraMin?.toIntOrNull() ?: 30
            return (min..max).random(Random.Default)
        }

    override val delay: Long
        get() = 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 226))
            .append(turntableExtraMax)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 192))
            .append(turntableExtraMin)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 21))
            .append(turntableExtraLimit)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0(byteArrayOf(-96), 137, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableConfig) return false
        return turntableExtraMax == other.turntableExtraMax && 
               turntableExtraMin == other.turntableExtraMin && 
               turntableExtraLimit == other.turntableExtraLimit
    }

    /**
     * Folds the same three fields as equals with factor 31, counting nulls as 0, so equal configs
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = turntableExtraMax?.hashCode() ?: 0
        result = 31 * result + (turntableExtraMin?.hashCode() ?: 0)
        result = 31 * result + (turntableExtraLimit?.hashCode() ?: 0)
        return result
    }
}
