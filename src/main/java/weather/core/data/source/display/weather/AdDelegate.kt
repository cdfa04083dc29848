/*
 * Maps loaded weather models to display values: realtime weather is copied into a new WeatherInfo
 * (description, sky code, temperature), while details and daily forecasts are returned unchanged.
 */
package weather.core.data.source.display.weather

import weather.core.data.source.remote.api.response.model.DailyForecast
import weather.core.data.source.remote.api.response.model.DetailWeather
import weather.core.data.source.remote.api.response.model.RealtimeWeather

/** Turns the loaded weather data into what is shown. */
class AdDelegate {
    fun fromRealtime(realtime: RealtimeWeather): WeatherInfo =
        WeatherInfo(realtime.description, realtime.skycon, realtime.temperature)

    fun fromDetail(detail: DetailWeather): DetailWeather = detail

    fun fromDaily(forecast: DailyForecast): DailyForecast = forecast
}
