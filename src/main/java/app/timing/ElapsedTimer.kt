/*
 * Measures time since markStart on the elapsed-realtime clock, and throttle limits an action to
 * once per interval.
 */
package app.timing

import android.os.SystemClock

class ElapsedTimer {
    private var lastTick = 0L
    private var startTime = 0L

    fun markStart() =
        SystemClock.elapsedRealtime().also {
            startTime = it
            lastTick = 0L
        }

    val elapsedMillis: Long
        get() {
            // A zero startTime means markStart has not run yet, so the elapsed time is reported as
            // -1.
            if (startTime == 0L) return -1
            val now = if (lastTick <= 0L) SystemClock.elapsedRealtime() else lastTick
            return Math.abs(startTime - now)
        }

    // Restarts the timer and returns the elapsed time once more than throttledTime has passed, else -1.
    fun throttle(throttledTime: Long): Long {
        val elapsedMillis = elapsedMillis
        return if (elapsedMillis == -1L || elapsedMillis > throttledTime) {
            markStart()
            // An unstarted timer yields 0 rather than -1, so the first throttle call always passes
            // and starts the timer.
            Math.max(elapsedMillis, 0)
        } else -1
    }
}
