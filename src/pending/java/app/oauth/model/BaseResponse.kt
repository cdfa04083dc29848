package app.oauth.model

import app.json.bind.annotation.ProgressKey

open class BaseResponse(
    @field:ProgressKey(value = "errcode")
    private val errCode: Int? = 0,

    @field:ProgressKey(value = "errmsg")
    private val errMsg: String? = ""
)
