package weather.core.data.source.remote.api.response.model

/** The daily forecast ("daily" of cy/daily/v4): each day's lowest and highest temperature. */
data class DailyForecast(val temperature: List<Day>? = null) {

    val days: List<Day>? get() = temperature

    data class Day(val date: String? = null, val min: Double? = null, val max: Double? = null) {
        fun lowTemperature(): Double? = min
        fun highTemperature(): Double? = max
    }
}
