package app.feature.weather.core.data.remote.bean.forecast

/** The sky condition of a forecast, by its code. */
class WeatherCondition(val code: String? = null)
