/*
 * Gson base model holding one private primary string field.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

open class BaseEntry<T> {

    @SerializedName("primary")
    private var primary: String = ""
}
