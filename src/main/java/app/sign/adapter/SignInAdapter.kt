/*
 * Binds sign-in slots into one of two layouts chosen by slot type, showing a check mark only for
 * enabled slots and a one-based day number taken from the row position.
 */
package app.sign.adapter

import android.view.View
import android.widget.TextView
import app.feature.main.ad.dialog.config.model.SleepSlot as SignSlot
import app.base.adapter.MultiItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.candroidnfq.rkcctssonar.ixk.R

class SignInAdapter : MultiItemAdapter() {

    init {
        addItemType(1, R.layout.em2)
        addItemType(2, R.layout.yp8)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val signItem = item as SignSlot
        // Only slotId 1 and 2 are bound, and any other value leaves the row's views as inflated.
        when (signItem.slotId) {

            1 -> {
                val checkView = holder.getView<View>(R.id.v_c)
                val lightView = holder.getView<View>(R.id.edj)
                val tvDay = holder.getView<TextView>(R.id.tv_item_sign_time)

                // Only the row at position 2 gets the alternate background, and every other row
                // gets the default one.
                lightView.setBackgroundResource(
                    if (holder.layoutPosition != 2) R.drawable.tw6 else R.drawable.w8r
                )
                checkView.visibility = if (!signItem.enabled) View.GONE else View.VISIBLE
                // Position 0 shows "1" and position 6 shows "7".
                tvDay.text = (holder.layoutPosition + 1).toString() + ""
            }

            2 -> {
                val checkView = holder.getView<View>(R.id.v_c)
                val tvDay = holder.getView<TextView>(R.id.tv_item_sign_huge_title)
                checkView.visibility = if (!signItem.enabled) View.GONE else View.VISIBLE
                tvDay.text = (holder.layoutPosition + 1).toString() + ""
            }
        }
    }
}
