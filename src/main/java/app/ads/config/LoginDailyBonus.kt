/*
 * Turns Gson-filled string settings for a daily login reward into AdConfig values. times sets both
 * the delay and whether extra or days supplies the amount, and limit sets the count. Each getter
 * parses on every read and falls back to a default when parsing fails, while getDays and getExtra
 * return the raw strings.
 */
package app.ads.config

import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName
import app.strings.builder.core.BuilderStringDecoder
import support.text.TextDecoder
import support.text.StringDecoder

class LoginDailyBonus : BaseAdConfig(), AdConfig {

    @SerializedName("loginDaily_limit")
    private var limit:String? = null
    @SerializedName("loginDaily_days")
    private var days: String? = null
    @SerializedName("loginDaily_extra")
    private var extra: String? = null
    @SerializedName("loginDaily_times")
    private var times:String? = null

    fun getDays(): String? {
        return days
    }

    override val delay: Long get() {
        // times "3" gives a delay of 3; an absent or non-numeric times gives 0.
        return times?.toLongOrNull() ?: 0
    }

    fun getExtra(): String? {
        return extra
    }

    override val count: Int get() {
        return limit?.toIntOrNull() ?: 1
    }

    //times为7时使用extra，否则使用days
    override val amount: Int get() {
        // Only a string that parses to exactly 7 matches; " 7" fails toIntOrNull, becomes 0 and
        // falls through to the days branch.
        val t = times?.toIntOrNull() ?: 0
        if(t == 7){
            // Unlike the days branch, a missing or non-numeric extra gives 0 rather than 50.
            return extra?.toIntOrNull() ?: 0
        }
        return days?.toIntOrNull() ?: 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginDailyBonus) return false
        return days == other.days && extra == other.extra && limit == other.limit && times == other.times
    }

    override fun hashCode(): Int {
        var result = days?.hashCode() ?: 0
        result = result * 31 + (extra?.hashCode() ?: 0)
        result = result * 31 + (limit?.hashCode() ?: 0)
        result = result * 31 + (times?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 84)).append(days)
            .append(TextDecoder.decode(byteArrayOf(), 147)).append(extra)
            .append(StringDecoder.decode(byteArrayOf(), 221)).append(limit)
            .append(TextDecoder.decode(byteArrayOf(), 11))
            .append(times)
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(69), 108, builder)
    }
}
