package app.ads.config

import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

open class BaseAdConfig {
    @oo0OoOoO("ecpm")
    private val ecpm: String = ""
}
