package app.ads.config

import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

class ApiResponse2 {
    @oo0OoOoO("code")
    var code: Int = 0
        private set

    @oo0OoOoO("message")
    var message: String = ""
        private set

    @oo0OoOoO("data")
    var data: RewardData? = null
        private set

    data class RewardData(
        @oo0OoOoO("amount")
        var amount: String? = null,
        @oo0OoOoO("step1")
        var firstStep: Int? = null ,
        @oo0OoOoO("step2")
        var secondStep: Int? = null,
        @oo0OoOoO("step3")
        var thirdStep: Int? = null
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 59)).append(amount)
                .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 3)).append(firstStep)
                .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 242)).append(secondStep)
                .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 230)).append(thirdStep)
            return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(byteArrayOf(), 79, builder)
        }
    }

    @oo0OoOoO("timestamp")
    private var timestamp: String? = null
}
