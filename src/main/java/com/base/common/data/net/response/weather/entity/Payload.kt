/*
 * Gson entity that adds max and min floats to DateHolder; keys missing from the JSON leave them at
 * 0.
 */
package com.base.common.data.net.response.weather.entity

import com.google.gson.annotations.SerializedName
import weather.forecast.model.DateHolder

class Payload : DateHolder() {

    @SerializedName("max")
    val max: Float = 0f

    @SerializedName("min")
    val min: Float = 0f
}
