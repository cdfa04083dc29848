package weather.core.data.source.display.weather

import net.forecast.client.app.R

/** The icon for a sky code, in the notification's view and in the status bar. */
object ApiConfig {
    fun viewIconFor(skycon: String): Int = R.drawable.ic_weather_default

    fun smallIconFor(skycon: String): Int = R.drawable.ic_weather_default
}
