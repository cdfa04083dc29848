/*
 * Click handler for the withdraw-cash dialog that dispatches a decoded config event through
 * CfgListenerDispatcher and then dismisses the dialog.
 */
package app.dialog.listener

import android.view.View
import app.proxy.config.CfgListenerDispatcher
import app.util.codec.StringCipher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import support.text.StringDecoder

class WithdrawCashCopyListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val prefix = StringDecoder.decode(byteArrayOf(), 215)
        val copyButton = dialog.binding.btnWithdraw
        // copyText is built here but not used further
        val copyText = prefix + copyButton.text
        // The dispatch comes before dismiss, so it runs while the dialog is still shown.
        CfgListenerDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 184))
        dialog.dismiss()
    }
}
