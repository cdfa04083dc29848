/*
 * Gson base holding a private date string, empty until parsed.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

open class DateHolder {

    @SerializedName("date")
    private var date: String = ""
}
