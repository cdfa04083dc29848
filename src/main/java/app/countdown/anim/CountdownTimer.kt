/*
 * Builds the countdown's tick source: an interval observable that emits 0, 1, 2 and so on one
 * timeUnit apart, starting at once, capped at duration items and ended by the owner's lifecycle.
 */
package app.countdown.anim

import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle

class CountdownTimer(val cfg: LifecycleOwner) {
    val lifecycleProvider = lazy {
        AndroidLifecycle.createLifecycleProvider(cfg)
    }

    fun countdownFlow(timeUnit: TimeUnit, duration: Long): Observable<Long> =
        Observable.interval(
            0,
            1,
            timeUnit
        )
            .take(duration)
            .compose(lifecycleProvider.value.bindToLifecycle())
}
