/*
 * Holds the values a weather view shows and turns them into text; each text getter returns an
 * empty string when its value is null.
 */
package weather.core.data.source.display.weather

import kotlin.math.roundToInt

/** The weather as shown: text, sky, temperature now and the day's range. */
class WeatherInfo(
    var description: String? = null,
    private val skycon: String? = null,
    private val temperature: Double? = null
) {
    private var low: Double? = null
    private var high: Double? = null

    fun iconCode(): String? = skycon

    fun skyText(): String = skycon ?: ""

    /**
     * Rounds to the nearest whole degree, so 21.6 gives 22°; low and high round the same way but
     * carry no degree sign.
     */
    fun temperatureText(): String = temperature?.let { "${it.roundToInt()}°" } ?: ""

    fun lowTemperature(): String = low?.roundToInt()?.toString() ?: ""

    fun highTemperature(): String = high?.roundToInt()?.toString() ?: ""

    fun applyDetail(summary: String?) {
        // A null or empty summary keeps the current description.
        if (!summary.isNullOrEmpty()) description = summary
    }

    fun updateLowTemperature(value: Double?) {
        low = value
    }

    fun updateHighTemperature(value: Double?) {
        high = value
    }
}
