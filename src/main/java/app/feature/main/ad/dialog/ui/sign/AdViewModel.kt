/*
 * A click listener that reports a screen event through CfgListenerDispatcher and then dismisses
 * the sign dialog, even if its state was already saved.
 */
package app.feature.main.ad.dialog.ui.sign

import android.view.View
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder

internal class AdViewModel(
    private val dialog: SignDialogFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 97))
        dialog.apply {
            dismissAllowingStateLoss()
        }
    }
}
