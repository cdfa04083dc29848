package weather.core.data.source.remote.api.response.model

/** The weather details: a summary of the day. */
data class DetailWeather(val description: String? = null) {
    fun summary(): String? = description
}
