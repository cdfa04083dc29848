/*
 * Holds one feed entry that Gson reads from short JSON keys, then fills the transient display
 * fields from the raw strings. The transient fields are skipped by Gson, so they stay empty until
 * parseDerived runs after deserialization, as ItemListSubscriber does for each parsed item.
 */
package app.ads.presenter

import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import support.text.TextDecoder

open class FeedItem {
    @SerializedName("f")
    var forum: String = ""

    @SerializedName("u")
    var user: String = ""
        private set

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    private var publishTime: String = ""

    @SerializedName("i")
    private var tags: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    var display: String = ""
        private set

    @SerializedName("c")
    var category: String? = ""

    @Transient
    var tagList: List<String>? = null

    @Transient
    var formattedTime: String = ""

    @Transient
    var imageUrls: List<String>? = null

    @Transient
    var author: String? = null

    @Transient
    var updateTime: String? = null

    @Transient
    var typeLabel: String? = null

    /**
     * Blank tags leave tagList null, and tagList is assigned only when the split yields at least
     * one part.
     */
    fun parseDerived() {
        if (!tags.isNullOrEmpty()) {
            var temp = tags.split(*charArrayOf(), ignoreCase = false, limit = 0)
            if (temp.isNotEmpty()) {
                tagList = temp
            }
        }
        // publishTime is read as seconds and scaled to milliseconds, so "1" becomes Date(1000). A
        // non-numeric or empty value leaves formattedTime at its empty default.
        publishTime.toLongOrNull()?.let { formattedTime = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 221)).format(Date(it * 1000L)) }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 234)
            TextDecoder.decode(byteArrayOf(), 134)
            TextDecoder.decode(byteArrayOf(), 178)
            StringDecoder.decode(byteArrayOf(), 74)
        }
    }
}
