/*
 * Reads the bonus dialog settings from four string fields and turns them into the amount, count
 * and delay that DialogConfig exposes. Each getter parses its field on every read and falls back
 * to a fixed default when the field is missing or not a number, so amount can differ between
 * reads.
 */
package app.ads.config

import app.config.dialog.AdConfig as DialogConfig
import kotlin.random.Random
import com.google.gson.annotations.SerializedName

/**
 * 奖励弹窗
 */
class BonusConfig : BaseAdConfig(), DialogConfig{

    @SerializedName("bonus_max")
    private var max: String? = null

    @SerializedName("bonus_min")
    private var min: String? = null

    @SerializedName("bonus_limit")
    private var limit: String? = null

    @SerializedName("bonus_times")
    private var times: String? = null

    /**
     * Picks uniformly from min..max inclusive, so with both fields absent the result is 20 to 30;
     * if min parses above max the range is empty and random throws.
     */
    override val amount: Int get() {
       val a = max?.toIntOrNull() ?: 30
       val b = min?.toIntOrNull() ?: 20
       return (b..a).random(Random)
    }

    override val count: Int get() {
        return (limit?.toIntOrNull() ?: 10 )
    }

    override val delay: Long get() {
        return (times?.toLongOrNull() ?: 600)
    }

    /**
     * Compares the raw strings, not the parsed values, so "030" and "30" make unequal configs;
     * super.equals is not called.
     */
    override fun equals(other: Any?): Boolean {
        if(this===other){
            return true
        }
        if(other is BonusConfig){
            return max==other.max && min==other.min && limit==other.limit && times==other.times
        }
        return false
    }

    /**
     * Mixes the same four fields as equals with factor 31, a null field counting as 0, so equal
     * configs hash alike.
     */
    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (times?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 9)).append(max)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 152)).append(min)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 23)).append(limit)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 195)).append(times)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(byteArrayOf(), 236, builder)
    }


}
