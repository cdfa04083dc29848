package app.ads.config

import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

class ApiResponse<T> {
    @field:oo0OoOoO("message") var message: String = ""
        private set
    @field:oo0OoOoO("data") var data: T? = null
        private set
    @field:oo0OoOoO("code") var code: Int = 0
        private set
    @field:oo0OoOoO("timestamp") private var timestamp: String? = null
    @field:oo0OoOoO("res") var result: Int = 0
        private set
}
