/*
 * Handles the close button: dispatches a config event, records result -1 (confirm records 1), then
 * dismisses the dialog while allowing state loss.
 */
package app.reward.dialog.body

import android.view.View
import app.proxy.config.CfgListenerDispatcher
import support.text.StringDecoder

/**
 * 关闭按钮点击事件处理器
 */
class DismissClickListener(val dialog: MoneyRewardDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        CfgListenerDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 29))
        dialog.setResult(-1)
        dialog.dismissAllowingStateLoss()
    }
}
