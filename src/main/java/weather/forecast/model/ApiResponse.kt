/*
 * Gson model of a response envelope: the typed result plus status, version, language, unit,
 * timezone, server time and location metadata, where only result is readable outside the class.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {

    @SerializedName("server_time")
    private var serverTime: Long = 0L

    @SerializedName("")
    private var rawCode: Int = 0

    @SerializedName("result")
    val result: T? = null

    @SerializedName("status")
    private var status: String = ""

    @SerializedName("api_version")
    private var apiVersion: String = ""

    @SerializedName("api_status")
    private var apiStatus: String = ""

    @SerializedName("lang")
    private var lang: String = ""

    @SerializedName("unit")
    private var unit: String = ""

    @SerializedName("timezone")
    private var timezone: String = ""

    /**
     * Holds two zeros until Gson fills it from the JSON location array.
     */
    @SerializedName("location")
    private var location: FloatArray = floatArrayOf(0f, 0f)
}
