package app.oauth.model

import com.google.gson.annotations.SerializedName as ProgressKey

open class BaseResponse(
    @field:ProgressKey(value = "errcode")
    private val errCode: Int? = 0,

    @field:ProgressKey(value = "errmsg")
    private val errMsg: String? = ""
)
