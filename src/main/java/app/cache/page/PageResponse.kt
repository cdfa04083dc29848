/*
 * Holds the parsed page configuration: two counters read from the JSON keys shown and an optional
 * list of CacheItem entries, compared and hashed by value.
 */
package app.cache.page

import com.google.gson.annotations.SerializedName
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class PageResponse {
    @SerializedName("aos")
    val offset = 0
    @SerializedName("acs")
    val total = 0
    @SerializedName("data")
    val items: MutableList<CacheItem>? = null

    companion object {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PageResponse) {
            return false
        }
        val pageResponse = other
        // List equality compares entries pairwise through CacheItem.equals, so two responses match
        // only when equal entries are in the same order; two null lists also match.
        return this.offset == pageResponse.offset && this.total == pageResponse.total && this.items == pageResponse.items
    }

    override fun hashCode(): Int {
        // With offset 1, total 2 and no items, the result is (31 + 2) * 31 = 1023.
        return ((this.offset * 31) + total) * 31 + (items?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 50)).append(this.offset)
        sb.append(StringDecoder.decode(byteArrayOf(), 33)).append(total)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 191)).append(this.items)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(-60), 237, sb)
    }
}
