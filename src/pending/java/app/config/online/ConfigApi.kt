package app.config.online

interface ConfigApi {
    @o0Ooo0o.O00000O0.o0o0O0("appCfg/v30")
    fun fetchConfig(@o0Ooo0o.O00000O0.o0Oo0o0o_2("value") value: String): o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.o0o0OoOo<app.config.online.ApiResponse2<OnlineConfig>>

    @o0Ooo0o.O00000O0.o0o0O0("/atActive/V1")
    fun fetchActiveStatus(@o0Ooo0o.O00000O0.o0Oo0o0o_2("value") value: String): o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.o0o0OoOo<app.config.online.ApiResponse2<ReportRecord>>
}
