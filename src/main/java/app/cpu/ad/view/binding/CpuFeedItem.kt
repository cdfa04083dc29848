/*
 * Builds display items from content data. from() copies the click URL and title, picks up to three
 * image URLs, and fills author, time and type label according to the entry's type; the accessors
 * read those fields back for the view. The holder is lateinit and is assigned by the caller after
 * from() returns, as AbstractCpuFeed does, so it must be set before any binding reads it.
 */
package app.cpu.ad.view.binding

import android.view.View
import app.ads.presenter.FeedItem
import app.util.text.codec.bytes.ByteStringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import support.text.StringDecoder
import common.ui.view.ViewBinder

class CpuFeedItem : FeedItem() {
    lateinit var cpuData: IBasicCPUData
    var clickUrl: String = ""
    lateinit var holder: ViewBinder<View>

    /**
     * A null author or time shows as empty text here, while subtitleText and footerText return
     * them unchanged.
     */
    fun headerText(): CharSequence = author.orEmpty()
    fun footerContent(): CharSequence = title
    val bodyText: CharSequence get() = updateTime.orEmpty()
    fun labelText(): String? = typeLabel
    fun subtitleText(): String? = author
    fun footerText(): String? = updateTime

    companion object {
        fun from(cpuData: IBasicCPUData): CpuFeedItem {
            val item = CpuFeedItem()
            item.cpuData = cpuData
            item.clickUrl = cpuData.contentClickUrl
            val imageUrls = cpuData.imageUrls
            val smallImageUrls = cpuData.smallImageUrls
            // Prefer three small images, then the first large image, then the thumbnail.
            if (!smallImageUrls.isNullOrEmpty() && smallImageUrls.size > 2) {
                item.imageUrls = listOf(smallImageUrls[0], smallImageUrls[1], smallImageUrls[2])
            } else if (!imageUrls.isNullOrEmpty()) {
                item.imageUrls = listOf(imageUrls[0])
            } else {
                item.imageUrls = listOf(cpuData.thumbUrl)
            }
            item.title = cpuData.title
            // Branches are tried in order and the first matching constant wins; unmatched types
            // get an empty time and leave author and label unset.
            when (cpuData.type) {
                StringDecoder.decode(byteArrayOf(), 176) -> {
                    item.author = cpuData.author
                    item.updateTime = cpuData.updateTime
                    item.typeLabel = StringDecoder.decode(byteArrayOf(), 113)
                }
                StringDecoder.decode(byteArrayOf(), 36) -> {
                    item.author = cpuData.author
                    item.updateTime = cpuData.updateTime
                    item.typeLabel = StringDecoder.decode(byteArrayOf(), 228)
                }
                StringDecoder.decode(byteArrayOf(), 119) -> {
                    item.author = cpuData.author
                    item.updateTime = cpuData.updateTime
                    item.typeLabel = ByteStringDecoder.decode(byteArrayOf(), 133)
                }
                ByteStringDecoder.decode(byteArrayOf(), 7) -> {
                    // A null or empty brand name falls back to a decoded constant.
                    item.author = cpuData.brandName.takeUnless { it.isNullOrEmpty() }
                        ?: ByteStringDecoder.decode(byteArrayOf(), 94)
                    item.updateTime = StringDecoder.decode(byteArrayOf(), 160)
                    item.typeLabel = StringDecoder.decode(byteArrayOf(), 121)
                }
                else -> item.updateTime = ""
            }
            return item
        }
    }
}
