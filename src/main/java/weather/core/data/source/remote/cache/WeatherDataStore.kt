package weather.core.data.source.remote.cache

/** The weather data last loaded: now, the details and the daily forecast. */
object WeatherDataStore {
    val realtimeWeather = CachedValue()
    val detailWeather = CachedValue()
    val dailyForecast = CachedValue()
}
