/*
 * Adds a nullable daily payload of type T beside the inherited primary field.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

class DailyItem<T> : BaseEntry<T>() {

    @SerializedName("daily")
    val daily: T? = null
}
