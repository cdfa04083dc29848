package app.ads.config

import com.google.gson.annotations.SerializedName

class VideoResponse {
    @field:SerializedName("message") var message: String = ""
        private set
    @field:SerializedName("code") var code: Int = 0
        private set
    @field:SerializedName("timestamp") private var timestamp: String? = null
    @field:SerializedName("res") private var result: Int = 0
    @field:SerializedName("data") private var data: List<Any?>? = null
    @field:SerializedName("videoDaily") var videoDaily: String? = null
        private set
}
