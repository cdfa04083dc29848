/*
 * Maps a float value to a random step count and to a tier index for a fixed list of six integer
 * ranges. Both mappings test the same value bands in the same order.
 */
package app.award.impl

import kotlin.random.Random

class RandomAwardPolicy : ApiConfig {

    /**
     * Builds a new list on each call, ordered from the highest range (400..600) down to the lowest
     * (10..25).
     */
    override fun getSteps(): List<IntRange> {
        return listOf(
            IntRange(400, 600),
            IntRange(300, 400),
            IntRange(200, 300),
            IntRange(100, 200),
            IntRange(30, 50),
            IntRange(10, 25)
        )
    }

    /**
     * The first matching band wins, so a shared bound such as 40 takes the lower band. For
     * example, 45 picks a step from 3 to 7. Values below 0 or above 90 keep the default of 1.
     */
    override fun valueToStep(value: Float): Int {
        var step = 1
        if (value >= 0 && value <= 40) {
            step = IntRange(7, 15).random(Random.Default)
        } else if (value >= 40 && value <= 50) {
            step = IntRange(3, 7).random(Random.Default)
        } else if (value >= 50 && value <= 60) {
            step = IntRange(2, 5).random(Random.Default)
        } else if (value >= 60 && value <= 70) {
            step = IntRange(2, 3).random(Random.Default)
        } else if (value >= 70 && value <= 80) {
            step = 2
        } else if (value >= 80 && value <= 90) {
            step = IntRange(1, 2).random(Random.Default)
        }
        return step
    }

    /**
     * Tracks the same bands as valueToStep, so 45 maps to index 1, which is IntRange(300, 400) in
     * getSteps. Values below 0 fall through to the default 5.
     */
    override fun valueToIndex(value: Float): Int {
        var index = 5
        if (value >= 0 && value <= 40) {
            index = 0
        } else if (value >= 40 && value <= 50) {
            index = 1
        } else if (value >= 50 && value <= 60) {
            index = 2
        } else if (value >= 60 && value <= 70) {
            index = 3
        } else if (value >= 70 && value <= 80) {
            index = 4
        } else if (value >= 80) {
            index = 5
        }
        return index
    }
}
