/*
 * Close handler for the red-packet dialog: passes -2 to onBtnClick, then dismisses even after
 * state save.
 */
package app.dialog.listener

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(private val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.onBtnClick(-2)
        dialog.dismissAllowingStateLoss()
    }
}
