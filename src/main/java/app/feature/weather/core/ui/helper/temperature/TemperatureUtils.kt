/*
 * Returns (min, max), e.g. [3, -2, 7] gives (-2, 7); empty gives null.
 */
package app.feature.weather.core.ui.helper.temperature

object TemperatureUtils {
    fun minMax(values: List<Int>): Pair<Int, Int>? = if (values.isEmpty()) null else values.min() to values.max()
}
