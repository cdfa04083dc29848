package app.system.state.session

import android.os.SystemClock

/** Times the foreground sessions: one starts on foreground and ends on background. */
object SessionTracker {
    var sessionStart = 0L
        private set
    var lastSessionMillis = 0L
        private set
    var sessionCount = 0
        private set

    fun onForeground() {
        if (sessionStart == 0L) {
            sessionStart = SystemClock.elapsedRealtime()
            sessionCount++
        }
    }

    fun onBackground() {
        if (sessionStart != 0L) {
            lastSessionMillis = SystemClock.elapsedRealtime() - sessionStart
            sessionStart = 0L
        }
    }
}
