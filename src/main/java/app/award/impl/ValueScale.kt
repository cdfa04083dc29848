/*
 * Contract for mapping a float value onto integer step ranges and indices.
 */
package app.award.impl

interface ValueScale {
    fun getSteps(): List<IntRange>
    fun valueToStep(value: Float): Int
    fun valueToIndex(value: Float): Int
}
