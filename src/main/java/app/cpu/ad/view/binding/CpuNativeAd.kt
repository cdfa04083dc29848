/*
 * Wraps a CPU feed item as a list entry, delegating its text fields to the raw data and exposing
 * its image URLs as image load targets.
 */
package app.cpu.ad.view.binding

import android.view.View
import app.sdk.ads.core.util.logging.AdLogger
import app.ads.presenter.BaseListItem
import app.ads.presenter.ImageLoadTarget
import app.ads.presenter.ViewAction
import app.util.text.codec.bytes.ByteStringDecoder

class CpuNativeAd(title: String, val rawData: CpuFeedItem) : BaseListItem(title) {
    /**
     * Built once at construction; a null URL list gives no children.
     */
    val materials: List<ViewAction> = rawData.imageUrls?.map { ImageLoadTarget(it) } ?: emptyList()

    override fun buildHeader() : CharSequence = rawData.headerText()
    override fun buildFooter(): CharSequence = rawData.footerContent()
    override fun buildBody(): CharSequence = rawData.bodyText
    /**
     * Null texts become empty strings, and each access reads the raw data again.
     */
    override val label: String get() = rawData.labelText() ?: ""
    override val subtitle: String get() = rawData.subtitleText() ?: ""
    override val footer: String get() = rawData.footerText() ?: ""
    override fun getChildren(): List<ViewAction> =  materials

    /**
     * Only a View holder reports an impression; a null or non-View holder does nothing.
     */
    override fun onBind(holder: Any?) {
        (holder as? View)?.let {
            // Reports the impression to the SDK
            rawData.cpuData.onImpression(it)
            AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 255)).log(ByteStringDecoder.decode(byteArrayOf(), 216))
        }
    }
}
