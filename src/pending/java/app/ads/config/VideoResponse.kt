package app.ads.config

import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

class VideoResponse {
    @field:oo0OoOoO("message") var message: String = ""
        private set
    @field:oo0OoOoO("code") var code: Int = 0
        private set
    @field:oo0OoOoO("timestamp") private var timestamp: String? = null
    @field:oo0OoOoO("res") private var result: Int = 0
    @field:oo0OoOoO("data") private var data: List<Any?>? = null
    @field:oo0OoOoO("videoDaily") var videoDaily: String? = null
        private set
}
