/*
 * Holds the fields that addValue serializes to JSON; all are nullable.
 */
package app.award.impl

import app.cache.Timestamped

data class StateSnapshot(
    var min: String?,
    var max: String?,
    var display: String?,
    var unit: Int?,
) : Timestamped()
