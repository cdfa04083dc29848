/*
 * Relays a click to CommonWithdrawView's listener as onWithdraw, and does nothing if the listener
 * is null.
 */
package app.withdraw.ui.item

import android.view.View
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

internal class WithdrawClickListener(@JvmField val view: CommonWithdrawView) : View.OnClickListener {
	override fun onClick(v: View) {
		view.listener?.onWithdraw()
	}
}
