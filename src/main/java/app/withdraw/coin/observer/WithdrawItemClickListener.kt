/*
 * Keeps exactly one checked item in the fragment's withdraw list. A tap clears the previous check,
 * checks the tapped position, redraws the whole list and tracks an event with the item's money
 * value.
 */
package app.withdraw.coin.observer

import android.view.View
import app.util.text.codec.bytes.ByteStringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class WithdrawItemClickListener(
    private val fragment: WithDrawCoinFragment
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clearing first means at most one item stays checked. Tapping the item that is already
        // checked clears it and then checks it again.
        fragment.items.find { it.checked }?.checked = false
        fragment.items[position].checked = true
        adapter.notifyDataSetChanged()
        // No event is tracked when detail or money is null.
        fragment.items[position].detail?.money?.let {
            fragment.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 36), it)
        }
    }

}
