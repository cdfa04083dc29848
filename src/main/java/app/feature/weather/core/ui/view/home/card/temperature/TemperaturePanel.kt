/*
 * A FrameLayout that inflates the weather card into itself during construction, so the card's
 * views are reachable through mBinding as soon as the panel exists.
 */
package app.feature.weather.core.ui.view.home.card.temperature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.feature.weather.core.databinding.WeatherCardBinding

/** A home weather card: the weather icon and the temperature. */
class TemperaturePanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val mBinding: WeatherCardBinding = WeatherCardBinding.inflate(LayoutInflater.from(context), this, true)
}
