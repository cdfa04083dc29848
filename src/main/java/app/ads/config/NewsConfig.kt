/*
 * Turns the news dialog settings into DialogConfig values: times feeds amount, duration feeds
 * delay and limit feeds count. Each is parsed on every read, with defaults of 10, 15 and 400 when
 * the field is missing or not a number.
 */
package app.ads.config

import app.config.dialog.AdConfig as DialogConfig
import com.google.gson.annotations.SerializedName

/**
 * 新闻弹窗
 */
class NewsConfig : BaseAdConfig(), DialogConfig {

    @SerializedName("news_times")
    private var times: String? = null

    @SerializedName("news_duration")
    private var duration: String? = null

    @SerializedName("news_limit")
    private var limit: String? = null

    /**
     * Has no random part, so repeated reads give the same value; a value of "abc" falls back to
     * 10.
     */
    override val amount: Int get() {
        return times?.toIntOrNull() ?: 10
    }

    override val delay: Long get() {
        return duration?.toLongOrNull() ?: 15
    }

    override val count: Int get() {
        return limit?.toIntOrNull() ?: 400
    }

    /**
     * Matches on the three raw strings only, and hashCode mixes the same fields, so equal configs
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if(this===other){
            return true
        }
        if(other is NewsConfig){
            return times==other.times && duration==other.duration && limit==other.limit
        }
        return false
    }

    override fun hashCode(): Int {
        var result = times?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 125)).append(times)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 51)).append(duration)
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 192)).append(limit)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(byteArrayOf(), 110, builder)
    }


}
