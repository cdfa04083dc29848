package app.ads.config

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @field:SerializedName("message") var message: String = ""
        private set
    @field:SerializedName("data") var data: T? = null
        private set
    @field:SerializedName("code") var code: Int = 0
        private set
    @field:SerializedName("timestamp") private var timestamp: String? = null
    @field:SerializedName("res") var result: Int = 0
        private set
}
