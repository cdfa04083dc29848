package app.report.model

import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

class ReportEvent : BaseReport() {
    @oo0OoOoO("type")
    var type: String = ""
    @oo0OoOoO("coins")
    var coins: String = ""
    @oo0OoOoO("isDouble")
    var isDouble: String = ""
    @oo0OoOoO("timestamp")
    var timestamp: String = ""
}
