/*
 * A click listener that reports two screen events, then asks AdLoader to show a rewarded ad, using
 * the dialog's child fragment manager and an AdStatusListener built on the dialog.
 */
package app.feature.main.ad.dialog.ui.sign

import android.view.View
import ad.ui.dialog.AdLoader
import app.ad.dialog.ui.AdStatusListener
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

internal class LoadTabsAction(
    private val dialog: SignDialogFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        val reportPosition = CfgListenerDispatcher
        reportPosition.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 205))
        reportPosition.trackScreen(StringDecoder.decode(byteArrayOf(), 13))
        dialog.apply {
            // Reading childFragmentManager throws IllegalStateException if the dialog is not
            // attached, so this click must happen while the dialog is attached.
            AdLoader.showRewardAd(
                placement = ByteStringDecoder.decode(byteArrayOf(), 167),
                manager = childFragmentManager,
                onStatus = AdStatusListener(this)
            )
        }
    }
}
