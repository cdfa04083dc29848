package app.ads.config

import com.google.gson.annotations.SerializedName

open class BaseAdConfig {
    @SerializedName("ecpm")
    private val ecpm: String = ""
}
