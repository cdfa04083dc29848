/*
 * Holds a decoded JSON reply with a status code, a message and an optional reward payload, whose
 * fields Gson fills by reflection even though their setters are private. RewardData carries the
 * amount as a string plus three nullable step values, and its toString joins them into one text.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

class ApiResponse2 {
    /**
     * Defaults to 0 and stays there when the JSON has no "code" key, since only Gson or this class
     * can set it.
     */
    @SerializedName("code")
    var code: Int = 0
        private set

    @SerializedName("message")
    var message: String = ""
        private set

    @SerializedName("data")
    var data: RewardData? = null
        private set

    /**
     * Every property is nullable, so a key missing from "data" leaves it null and toString appends
     * "null" for it.
     */
    data class RewardData(
        @SerializedName("amount")
        var amount: String? = null,
        @SerializedName("step1")
        var firstStep: Int? = null ,
        @SerializedName("step2")
        var secondStep: Int? = null,
        @SerializedName("step3")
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

    @SerializedName("timestamp")
    private var timestamp: String? = null
}
