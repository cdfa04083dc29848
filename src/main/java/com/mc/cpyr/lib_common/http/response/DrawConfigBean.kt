/*
 * Gson response model holding an error code, a message and an optional Data payload; every field
 * is nullable, so keys missing from the JSON stay null.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg") val errmsg: String?,
    @SerializedName("error") val error: Int?,
    @SerializedName("data") val data: Data?
) : Serializable {
    data class Data(
        @SerializedName("timestamp") var timestamp: String? = null,
        @SerializedName("loginDays") var loginDays: Int? = null,
        /*提现规则*/
        @SerializedName("descriptionUrl") var descriptionUrl: String? = null,
        /*提现页活动入口语句*/
        @SerializedName("withdrawActivity") var withdrawActivity: ArrayList<Any>? = null,
        @SerializedName("withdrawHistory") var withdrawHistory: ArrayList<Any>? = null,
        @SerializedName("sign") var sign: String? = null
    )
}
