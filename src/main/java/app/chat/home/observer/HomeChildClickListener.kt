/*
 * Handles taps on child views of home list rows. Only a tap on the view with id jgx does anything:
 * it opens the red packet dialog for that row.
 */
package app.chat.home.observer

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.chat.ui.HomeFragment
import app.ui.item.MessageItem
import net.candroidnfq.rkcctssonar.ixk.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class HomeChildClickListener(private val owner: HomeFragment) :
    OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.jgx) {
            // The row at the clicked position is cast to MessageItem, and the cast throws if the
            // row holds another type.
            val item = adapter.data[position]
            owner.showRedPacketDialog(item as MessageItem, position, false)
        }
    }
}
