/*
 * Hour and minute default to 0; millis takes the clock time at construction.
 */
package app.main.core.data.model

data class Stamp(
    var hour: Int = 0,
    var minute: Int = 0,
    var millis: Long = System.currentTimeMillis()
)
