package weather.core.data.source.remote.api.response.model

/** The weather now: temperature, sky code and its text. */
data class RealtimeWeather(val temperature: Double? = null, val skycon: String? = null, val description: String? = null)
