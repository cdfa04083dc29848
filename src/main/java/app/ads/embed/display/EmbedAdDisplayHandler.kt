/*
 * Loads an ad into a container passed in by an embed display adapter and reacts to the result.
 * onDisplayAd checks that the container belongs to an activity and pads inner embeds. It then
 * starts a load through AdLoader, and CloseOnResult handles the slot's status.
 */
package app.ads.embed.display

import android.view.ViewGroup
import app.ui.adapt.model.Consumer
import app.ads.banner.AdLoader
import app.ads.host.ViewAdHostFactory
import app.ad.holder.AdSlot
import app.proxy.config.CfgListenerDispatcher
import app.ads.pipe.embed.log.EmbedAdLog
import app.base.android.ext.context.findActivity
import app.base.lib.kit.ui.dimen.DialogSize
import app.util.codec.StringCipher
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.vig.ads.embed.EmbedAdDisplayAdapter.EmbedAdType
import java.io.Closeable

class EmbedAdDisplayHandler : EmbedAdDisplayAdapter.DisplayCallback {

    /**
     * Load callback holding the closeable from onDisplayAd; when that is null, the closing
     * statuses have no effect.
     */
    class CloseOnResult<T : AdSlot<*>>(private val closeable: Closeable?) : Consumer<T> {
        override fun accept(t: T) {
            // Branches on the slot status by its ordinal.
            when (t.status.ordinal) {
                3 -> {
                    EmbedAdLog.logger().warn(StringCipher.decode(byteArrayOf(), 232))
                    // XOR-chain decoding of an inline string.
                    val bs = byteArrayOf()
                    support.text.StringDecoder.decodeInPlace(bs, 37)
                    CfgListenerDispatcher.trackScreen(String(bs))
                }

                // Ordinals 6 and 7 close the closeable; any ordinal not listed is ignored.
                6, 7 -> closeable?.close()

                4 -> {
                    // XOR-chain decoding of an inline string.
                    val bs = byteArrayOf()
                    support.text.StringDecoder.decodeInPlace(bs, 81)
                    CfgListenerDispatcher.trackScreen(String(bs))
                }
            }
        }
    }

    override fun onDisplayAd(container: ViewGroup, closeable: Closeable?, type: EmbedAdType) {
        val ctx = container.context

        // Without an activity behind the container, no ad is loaded, and the warning ends with the
        // context's class name.
        if (ctx.findActivity() == null) {
            EmbedAdLog.logger().warn(StringCipher.decode(byteArrayOf(), 128) + ctx.javaClass?.name)

            return
        }

        // Only the inner embed type gets equal left and right padding, with no vertical padding.
        if (type == EmbedAdType.INNER_EMBED) {
            container.setPadding(DialogSize.sidePadding(), 0, DialogSize.sidePadding(), 0)
        }

        // XOR-chain decoding of an inline string.
        val bs = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bs, 251)
        val key = String(bs)

        // The host wraps the container so the loader can render into it.
        AdLoader.instance.loadAdWithParams(key, ViewAdHostFactory.create(container), callback = CloseOnResult(closeable))
    }
}
