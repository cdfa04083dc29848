/*
 * Video ad settings parsed from three string keys, with crossed names: video_duration feeds delay,
 * video_limit feeds count and video_times feeds amount. Every read reparses and falls back to a
 * default on null or non-numeric text; equality, hash and text use the raw strings.
 */
package app.ads.config

import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName

class VideoAdConfig : BaseAdConfig(), AdConfig {

    @SerializedName("video_duration")
    private var durationField: String? = null

    @SerializedName("video_times")
    private var timesField: String? = null

    @SerializedName("video_limit")
    private var limitField: String? = null

    override val delay: Long
        get() = durationField?.toLongOrNull() ?: 30L

    override val count: Int
        get() = limitField?.toIntOrNull() ?: 400

    override val amount: Int
        get() = timesField?.toIntOrNull() ?: 10

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoAdConfig) return false
        return durationField == other.durationField &&
            timesField == other.timesField &&
            limitField == other.limitField
    }

    override fun hashCode(): Int {
        var result = durationField?.hashCode() ?: 0
        result = 31 * result + (timesField?.hashCode() ?: 0)
        result = 31 * result + (limitField?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Raw strings are appended, so unparsable text shows as written rather than as its
        // default.
        val builder = StringBuilder()
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 1)).append(durationField)
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 222)).append(timesField)
            .append(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 74)).append(limitField)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0(byteArrayOf(-97), 182, builder)
    }
}
