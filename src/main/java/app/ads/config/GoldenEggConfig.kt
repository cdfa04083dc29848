/*
 * Reads the golden egg dialog settings from three string fields into DialogConfig values, with
 * each getter parsing on every read and using a fixed fallback. It has no timing field, so delay
 * is always 0.
 */
package app.ads.config

import app.config.dialog.AdConfig as DialogConfig
import kotlin.random.Random
import com.google.gson.annotations.SerializedName

/**
 * 金蛋弹窗
 */
class GoldenEggConfig : BaseAdConfig(), DialogConfig {


    @SerializedName("goldenEgg_max")
    private var max: String? = null

    @SerializedName("goldenEgg_min")
    private var min: String? = null

    @SerializedName("goldenEgg_limit")
    private var limit: String? = null

    /**
     * Draws at random from min..max inclusive, giving 20 to 30 when both fields are missing or
     * unparsable; it throws if min ends up above max.
     */
    override val amount: Int get() {
        val a = max?.toIntOrNull() ?: 30
        val b = min?.toIntOrNull() ?: 20
        return (b..a).random(Random)
    }

    override val count: Int get() {
        return (limit?.toIntOrNull() ?: 3)
    }

    override val delay: Long get() {
        return 0L
    }

    /**
     * Compares raw strings, so "3" and "03" for limit give unequal configs even though count reads
     * 3 for both.
     */
    override fun equals(other: Any?): Boolean {
        if(this===other){
            return true
        }
        if(other is GoldenEggConfig){
            return max==other.max && min==other.min && limit==other.limit
        }
        return false
    }

    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 136)).append(max)
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 57)).append(min)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 6)).append(limit)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0(byteArrayOf(14), 39, builder)
    }


}
