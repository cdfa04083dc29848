package app.countdown.anim

import java.util.concurrent.TimeUnit
import o0o0000.oOOOO0o0.oOOOO0o0.o000Ooo0.oOOOO0o0
import o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.o0o0OoOo
import oO0OOo0O.o0ooo0O0.OooO0OO_2
import oOO00.o0O00000.oo0OoOoO.oOOOO0o0.oOOOO0o0.o000Ooo0.oo0OoOoO

class CountdownTimer(val cfg: OooO0OO_2) {
    val lifecycleProvider = oOOOO0o0.o0OOoO0 {
        oo0OoOoO(cfg)
    }

    fun countdownFlow(timeUnit: TimeUnit, duration: Long): o0o0OoOo<Long> =
        o0o0OoOo.oo0OoOo(
            0,
            1,
            timeUnit
        )
            .o0ooo0O0(duration)
            .oo0OoOoO(lifecycleProvider.value.oOOOO0o0())
}
