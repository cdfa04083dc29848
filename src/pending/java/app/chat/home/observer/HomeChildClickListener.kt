package app.chat.home.observer

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.chat.ui.HomeFragment
import app.ui.item.MessageItem
import net.candroidnfq.rkcctssonar.ixk.R
import oOO00.o0o0OoOo.oOOOO0o0.oOOOO0o0.oOOOO0o0.o00oO0O.oOOOO0o0

class HomeChildClickListener(private val owner: HomeFragment) :
    oOOOO0o0 {

    override fun oOOOO0o0(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.jgx) {
            val item = adapter.data[position]
            owner.showRedPacketDialog(item as MessageItem, position, false)
        }
    }
}
