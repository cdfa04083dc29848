/*
 * Reward settings read by Gson as times, money and coins strings and mapped onto AdConfig as
 * delay, count and amount in that order. Each getter reparses on every read and uses a default
 * when the text is null or not a number. Equality and hash use these three strings, not ecpm.
 */
package app.ads.config

import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName

class RewardConfig : BaseAdConfig(), AdConfig {
    @SerializedName("times")
    private var timesField: String? = null

    @SerializedName("money")
    private var moneyField: String? = null

    @SerializedName("coins")
    private var coinsField: String? = null

    override val delay: Long
        get() = timesField?.toLongOrNull() ?: 600

    override val count: Int
        get() = moneyField?.toIntOrNull() ?: 5

    override val amount: Int
        get() = coinsField?.toIntOrNull() ?: 1000 * 100

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardConfig) return false
        // "100" and "0100" count as different configs even though amount gives 100 for both.
        return timesField == other.timesField &&
            moneyField == other.moneyField &&
            coinsField == other.coinsField
    }

    override fun hashCode(): Int {
        var result = timesField?.hashCode() ?: 0
        result = 31 * result + (moneyField?.hashCode() ?: 0)
        result = 31 * result + (coinsField?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 16))
            .append(timesField)
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 249))
            .append(moneyField)
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 149))
            .append(coinsField)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0(byteArrayOf(-16), 217, builder)
    }
}
