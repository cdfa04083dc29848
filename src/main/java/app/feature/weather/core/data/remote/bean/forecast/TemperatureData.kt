package app.feature.weather.core.data.remote.bean.forecast

/** The temperatures of a forecast. */
class TemperatureData(val temperatures: List<Temperature>? = null) {
    class Temperature(val value: Double? = null)
}
