/*
 * Four nullable sleep values; the data class's equals and copy use only these.
 */
package app.sleep.core.main.record.entity

import app.cache.Timestamped

data class SleepRecord(
    var startTime: Int? = null,
    var endTime: Int? = null,
    var duration: Int? = null,
    var score: Int? = null
) : Timestamped()
