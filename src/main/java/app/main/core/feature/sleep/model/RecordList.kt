/*
 * Holds cached sleep sessions, each with nullable start and end epoch times, and carries a
 * Timestamped timestamp.
 */
package app.main.core.feature.sleep.model

import app.cache.Timestamped
import java.util.ArrayList

data class RecordList(
    val sessions: ArrayList<Session>
) : Timestamped() {

    override fun refreshTimestamp() {
        super.refreshTimestamp()
    }

    data class Session(
        val startTime: Long?,
        var endTime: Long?
    )
}
