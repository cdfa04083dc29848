package weather.core.data.source.display

import net.forecast.client.app.R

/** Ids of the weather views that the notification and widgets fill. */
object ViewIds {
    val weather_sky: Int = R.id.weather_sky
}
