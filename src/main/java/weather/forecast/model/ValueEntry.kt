/*
 * Pairs the inherited date with a nullable value of type T.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

class ValueEntry<T> : DateHolder() {

    @SerializedName("value")
    val value: T? = null
}
