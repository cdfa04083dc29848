package app.ads.config

import com.google.gson.annotations.SerializedName as oo0OoOoO

class ResultInfo {
    @field:oo0OoOoO("message") var message: String = ""
        private set
    @field:oo0OoOoO("amountDay") var amountDay: String = oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(-82), 158)
        private set
    @field:oo0OoOoO("num") var num: Int = 0
        private set
    @field:oo0OoOoO("amount") var amount: Int = 0
        private set
    @field:oo0OoOoO("code") var code: Int = 0
        private set
    @field:oo0OoOoO("timestamp") var timestamp: String? = null
        private set
    @field:oo0OoOoO("res") var result: Int = 0
        private set
    @JvmField
    var extraText: String = oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 209)
}
