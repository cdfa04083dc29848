/*
 * Forwards a click on a child view in the withdraw list to the CommonWithdrawView's listener as
 * onChildClick with the row position, and does nothing when no listener is set.
 */
package app.withdraw.ui.item

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

internal class WithdrawChildClickListener(@JvmField val view: CommonWithdrawView) :
	OnItemChildClickListener {
	override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
		val withdrawView = view
		withdrawView.listener?.onChildClick(position)
	}
}
