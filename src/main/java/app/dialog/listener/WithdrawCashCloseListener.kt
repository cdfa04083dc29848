/*
 * Close handler for the withdraw-cash dialog: dispatches a decoded config event through
 * CfgListenerDispatcher, then dismisses the dialog.
 */
package app.dialog.listener

import android.view.View
import app.proxy.config.CfgListenerDispatcher
import app.util.codec.StringCipher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCloseListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        CfgListenerDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 197))
        dialog.dismiss()
    }
}
