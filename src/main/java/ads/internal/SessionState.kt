/*
 * Holds the current session, if any: onSessionStarted moves its lastStart to now and does nothing
 * when there is no session, and expired turns true once more than 30 minutes pass, e.g. started at
 * 0 ms, it is expired at 1,800,001 ms.
 */
package ads.internal

import app.sdk.ads.core.util.logging.AdLogger
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The current ad session; one lasts while it is started again within the timeout. */
object SessionState {
    private val timeout = TimeUnit.MINUTES.toMillis(30)

    var currentSession: Session? = null

    class Session {
        var info: SessionInfo? = null
        var lastStart = System.currentTimeMillis()
        val expired: Boolean get() = System.currentTimeMillis() - lastStart > timeout
    }

    class SessionInfo(private val id: String) {
        fun id(): String = id
    }

    fun newSessionInfo(): SessionInfo = SessionInfo(UUID.randomUUID().toString())

    fun logger(): AdLogger.Logger = AdLogger.getLogger(SessionState::class.java.simpleName)

    fun onSessionStarted() {
        currentSession?.lastStart = System.currentTimeMillis()
    }
}
