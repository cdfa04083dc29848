/*
 * Handles the confirm button: dispatches a config event, records result 1 on the dialog, then
 * dismisses it while allowing state loss.
 */
package app.reward.dialog.body

import android.view.View
import app.proxy.config.CfgListenerDispatcher
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * 确定按钮点击事件处理器
 */
class ConfirmClickListener(val dialog: MoneyRewardDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        CfgListenerDispatcher.dispatch(oOooOoO.oo0oOO(byteArrayOf(), 95))
        dialog.setResult(1)
        dialog.dismissAllowingStateLoss()
    }
}
