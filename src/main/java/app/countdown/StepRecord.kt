/*
 * Mutable record of a start value, base steps, step count and timestamp, each defaulting to zero.
 */
package app.countdown

data class StepRecord(
    var startValue: Int = 0,
    var baseSteps: Int = 0,
    var stepCount: Int = 0,
    var timestamp: Long = 0L
)
