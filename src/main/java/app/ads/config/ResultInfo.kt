/*
 * Gson target for a result reply carrying message, daily amount, counts and status codes.
 * extraText is a public @JvmField with no SerializedName, so under Gson's default naming it
 * matches a key of its own name.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

class ResultInfo {
    @field:SerializedName("message") var message: String = ""
        private set
    /**
     * Starts as a helper-built string rather than empty, and keeps it if the reply lacks
     * amountDay.
     */
    @field:SerializedName("amountDay") var amountDay: String = oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(-82), 158)
        private set
    @field:SerializedName("num") var num: Int = 0
        private set
    @field:SerializedName("amount") var amount: Int = 0
        private set
    @field:SerializedName("code") var code: Int = 0
        private set
    @field:SerializedName("timestamp") var timestamp: String? = null
        private set
    @field:SerializedName("res") var result: Int = 0
        private set
    @JvmField
    var extraText: String = oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 209)
}
