package app.config.online

import app.timing.ElapsedTimer

// Refreshes the online config when an activity resumes, at most once per interval.
class PollTask : Runnable {
    private val timer = ElapsedTimer()

    override fun run() {
        if (timer.throttle(60_000L) != -1L) {
            SessionManager.update(false)
        }
    }
}
