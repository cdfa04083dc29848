/*
 * Holds a purse entry's title, subtitle and amount, with equality over all three fields.
 */
package app.purse.model

import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

class PurseItem(@JvmField val title: String, @JvmField val subtitle:String, @JvmField val amount: Int) {

    /**
     * Titles and subtitles compare by string content, not by reference.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is PurseItem && title == other.title
                && subtitle == other.subtitle
                && amount == other.amount)
    }

    /**
     * Uses the same fields as equals; e.g. title hash 1, subtitle hash 2, amount 3 give
     * (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + amount
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 141)).append(title)
                .append(StringDecoder.decode(byteArrayOf(), 194)).append(subtitle)
                .append(StringDecoder.decode(byteArrayOf(), 186)).append(amount)
        // The builder goes through one more decoder call instead of being returned directly.
        return BuilderStringDecoder.decode(byteArrayOf(47), 6, builder)
    }

}
