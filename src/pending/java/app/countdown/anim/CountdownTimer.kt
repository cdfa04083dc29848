package app.countdown.anim

import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner
import oOO00.o0O00000.oo0OoOoO.oOOOO0o0.oOOOO0o0.o000Ooo0.oo0OoOoO

class CountdownTimer(val cfg: LifecycleOwner) {
    val lifecycleProvider = lazy {
        oo0OoOoO(cfg)
    }

    fun countdownFlow(timeUnit: TimeUnit, duration: Long): Observable<Long> =
        Observable.interval(
            0,
            1,
            timeUnit
        )
            .take(duration)
            .compose(lifecycleProvider.value.oOOOO0o0())
}
