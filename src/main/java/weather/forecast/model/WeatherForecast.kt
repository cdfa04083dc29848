/*
 * Gson forecast model where skycon_08h_20h and temperature are exposed, skycon and status stay
 * private, and the lists remain null when their JSON keys are missing.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import com.base.common.data.net.response.weather.entity.Payload

class WeatherForecast {

    @SerializedName("skycon_08h_20h")
    val skycon08h20h: List<ValueEntry<String>>? = null

    @SerializedName("temperature")
    val temperature: List<Payload>? = null

    @SerializedName("skycon")
    private var skycon: List<ValueEntry<String>>? = null

    @SerializedName("status")
    private var status: String = ""
}
