/*
 * Applies the same scheme to the chat_* keys, parsing raw strings on each read, with a default
 * count of 10 and an amount drawn from 30 to 50.
 */
package app.ads.config

import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import kotlin.random.Random

class ChatConfig : BaseAdConfig(), AdConfig {
    @SerializedName("chat_max")
    private var chatMax: String? = null

    @SerializedName("chat_min")
    private var chatMin: String? = null

    @SerializedName("chat_limit")
    private var chatLimit: String? = null

    /**
     * A missing or unparsable limit gives 10, and any parsed integer is used as it is.
     */
    override val count: Int
        get() = chatLimit?.toIntOrNull() ?: 10

    /**
     * Each read draws a new value in min..max inclusive; for example chat_min "35" with chat_max
     * missing gives 35 to 50, and a min above max makes random throw.
     */
    override val amount: Int
        get() {
            val max = chatMax?.toIntOrNull() ?: 50
            val min = chatMin?.toIntOrNull() ?: 30
            return IntRange(min, max).random(Random)
        }

    /**
     * Equality is on the three raw strings, not on the numbers they parse to.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatConfig) return false
        if (chatMax != other.chatMax) return false
        if (chatMin != other.chatMin) return false
        if (chatLimit != other.chatLimit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = chatMax.hashCode()
        result = 31 * result + chatMin.hashCode()
        result = 31 * result + chatLimit.hashCode()
        return result
    }

    override val delay: Long
        get() = 0L

    /**
     * Raw field values, with null written as "null", go between decoded pieces before
     * BuilderStringDecoder.finish builds the string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 209)).append(chatMax)
            .append(StringDecoder.decode(byteArrayOf(), 154)).append(chatMin)
            .append(StringDecoder.decode(byteArrayOf(), 255)).append(chatLimit)
        return BuilderStringDecoder.finish(byteArrayOf(25), 48, builder)
    }
}
