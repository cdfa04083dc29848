package app.report.model

import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

class EcpmReport : TimedReport() {
    @oo0OoOoO("ecpm")
    var ecpm: String = ""
}
