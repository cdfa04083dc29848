/*
 * Holds the error code and message that Gson reads from the "errcode" and "errmsg" JSON keys.
 */
package app.oauth.model

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @field:SerializedName(value = "errcode")
    private val errCode: Int? = 0,

    @field:SerializedName(value = "errmsg")
    private val errMsg: String? = ""
)
