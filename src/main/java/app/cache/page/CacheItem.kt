/*
 * Models one entry of the page configuration, filled by Gson from one-letter JSON keys, with value
 * equality over all four fields.
 */
package app.cache.page

import com.google.gson.annotations.SerializedName
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class CacheItem {
    /**
     * The initializers act as defaults when a key is missing, because Gson runs the no-arg
     * constructor before it sets any fields.
     */
    @SerializedName("t")
    val type = -1
    @SerializedName("n")
    val name: String? = null
    @SerializedName("a")
    val amount = 0
    @SerializedName("v")
    private val value = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CacheItem) {
            return false
        }
        val cacheItem = other
        return this.type == cacheItem.type && this.name == cacheItem.name  && this.amount == cacheItem.amount && this.value == cacheItem.value
    }

    override fun hashCode(): Int {
        var result = type * 31
        result = result + (name?.hashCode() ?: 0)
        // Folds the fields as ((type*31 + nameHash)*31 + amount)*31 + value; type 2, null name,
        // amount 3 and value 4 give 59679.
        return (result * 31 + this.amount) * 31 + this.value
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 111)).append(this.type)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 26)).append(this.name)
        sb.append(StringDecoder.decode(byteArrayOf(), 198)).append(this.amount)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 245)).append(this.value)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(127), 86, sb)
    }
}
