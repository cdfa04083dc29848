package app.report.model

import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

open class TimedReport : BaseReport() {
    @oo0OoOoO("timestamp")
    var timestamp: String = ""
}
