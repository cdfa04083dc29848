/*
 * Maps the wallpaper_* keys to a fixed amount and a count, parsing the raw strings on each read
 * and defaulting to 100 and 1.
 */
package app.ads.config

import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class WallpaperConfig : BaseAdConfig(), AdConfig {
    @SerializedName("wallpaper_num")
    private var wallpaperNum: String? = null

    @SerializedName("wallpaper_limit")
    private var wallpaperLimit: String? = null

    /**
     * There is no randomness here: "250" gives 250, while a missing value or "x" gives 100.
     */
    override val amount: Int
        get() = wallpaperNum?.toIntOrNull() ?: 100

    /**
     * The count defaults to 1 when the limit is missing or unparsable.
     */
    override val count: Int
        get() = wallpaperLimit?.toIntOrNull() ?: 1

    /**
     * Two configs are equal only when both raw strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallpaperConfig) return false
        if (wallpaperNum != other.wallpaperNum) return false
        if (wallpaperLimit != other.wallpaperLimit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = wallpaperNum.hashCode()
        result = 31 * result + wallpaperLimit.hashCode()
        return result
    }

    override val delay: Long
        get() = 0L

    /**
     * Appends the raw values, with null written as "null", between decoded pieces and finishes
     * through BuilderStringDecoder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 33)).append(wallpaperNum)
            .append(StringDecoder.decode(byteArrayOf(), 4)).append(wallpaperLimit)
        return BuilderStringDecoder.finish(byteArrayOf(-3), 212, builder)
    }
}
