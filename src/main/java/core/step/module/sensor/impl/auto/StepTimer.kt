/*
 * interval emits 0, 1, 2 and so on, one per period in the given unit, with the first emission one
 * period after subscription.
 */
package core.step.module.sensor.impl.auto

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class StepTimer(val context: Context) {
    fun interval(unit: TimeUnit, period: Long): Observable<Long> = Observable.interval(period, period, unit)
}
