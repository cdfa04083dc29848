/*
 * Timestamped list of sleep records; each end time may be set later.
 */
package app.sleep.entity

import app.cache.Timestamped

data class SleepDataBase constructor(val items: ArrayList<SleepEntity>) : Timestamped() {

    data class SleepEntity(
        val startTime: Long?,
        var endTime: Long? = null
    )
}
