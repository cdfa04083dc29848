package app.feature.weather.core.ui.helper

import net.candroidnfq.rkcctssonar.ixk.R

/** The icon of a weather condition code, in the card's small and large sizes. */
object WeatherIcons {
    fun iconResOf(code: String?): Int = R.drawable.weather_icon

    fun largeIconResOf(code: String?): Int = R.drawable.weather_icon_large
}
