package app.report.model

import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

class LaunchReport : TimedReport() {
    @oo0OoOoO("package")
    var packageName: String = ""
    @oo0OoOoO("openid")
    var openId: String = ""
}
