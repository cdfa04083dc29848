package app.report.model

import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

open class BaseReport {
    @oo0OoOoO("lsn")
    var lsn: String = ""
    @oo0OoOoO("appid")
    var appId: String = ""
    @oo0OoOoO("prjid")
    var prjId: String = ""
    @oo0OoOoO("imei")
    var imei: String = ""
    @oo0OoOoO("cha")
    var cha: String = ""
    @oo0OoOoO("sign")
    var sign: String = ""
}
