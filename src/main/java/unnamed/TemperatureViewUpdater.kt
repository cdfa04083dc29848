/*
 * Updates a TemperaturePanel from an AwardResponse whose data field carries JSON. With id 0 it
 * parses a weather condition, makes the temperature and icon views visible and sets the large icon
 * for the condition code. With id 1 it parses temperature data and writes the range into the
 * temperature text. owner must be a TemperaturePanel, or the cast throws.
 */
package unnamed

import android.view.View
import app.feature.net.api.model.response.AwardResponse
import app.feature.weather.core.data.remote.bean.forecast.TemperatureData
import app.feature.weather.core.data.remote.bean.forecast.WeatherCondition
import app.feature.weather.core.ui.helper.WeatherIcons
import app.feature.weather.core.ui.helper.temperature.TemperatureUtils
import app.feature.weather.core.ui.view.home.card.temperature.TemperaturePanel
import kotlin.jvm.internal.Lambda
import lib.common.json.JsonUtils

/**
 * 温度卡片刷新：0 显示天气图标，1 显示温度区间。
 */
class TemperatureViewUpdater(@JvmField val id: Int, @JvmField val owner: Any) : Lambda<Unit>(1), (AwardResponse) -> Unit {

    override fun invoke(response: AwardResponse) {
        when (id) {
            // An empty status, null or empty data, or JSON that parses to null leaves the panel
            // unchanged.
            0 -> if (response.status.isNotEmpty()) {
                val json = response.data
                if (!json.isNullOrEmpty()) {
                    val condition = JsonUtils.fromJson(json, WeatherCondition::class.java)
                    if (condition != null) {
                        val temperature = (owner as TemperaturePanel).mBinding.temperature
                        temperature.visibility = View.VISIBLE
                        val weatherIcon = (owner as TemperaturePanel).mBinding.weatherIcon
                        weatherIcon.visibility = View.VISIBLE
                        // The large icon variant is used here, unlike the weather card.
                        val iconRes = WeatherIcons.largeIconResOf(condition.code)
                        (owner as TemperaturePanel).mBinding.weatherIcon.setImageResource(iconRes)
                    }
                }
            }
            1 -> if (response.status.isNotEmpty()) {
                val json = response.data
                if (!json.isNullOrEmpty()) {
                    val data = JsonUtils.fromJson(json, TemperatureData::class.java)
                    if (data != null) {
                        // Every listed value must be non-null, because !! throws on null; each
                        // value is turned into an Int with toInt.
                        val list = data.temperatures?.map { it.value!!.toInt() }
                        val pair = if (list != null) TemperatureUtils.minMax(list) else null
                        val temperature = (owner as TemperaturePanel).mBinding.temperature
                        // If temperatures is null, the pair is null and the text reads
                        // "null~null°"; a pair of (12, 20) gives "12~20°".
                        temperature.text = "${pair?.first}~${pair?.second}\u00b0"
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
