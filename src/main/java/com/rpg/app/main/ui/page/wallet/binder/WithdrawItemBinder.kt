/*
 * Renders each WithdrawItem in a RecyclerView row through MultiType, showing its money text and
 * marking the row selected when the item is. Taps go to the listener, and the binder keeps no
 * selection of its own.
 */
package com.rpg.app.main.ui.page.wallet.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.rpg.app.main.ui.page.wallet.WithdrawItem
import net.rpg.game.R

class WithdrawItemBinder : ItemViewBinder<WithdrawItem, WithdrawItemBinder.ViewHolder>() {

    var listener: ((WithdrawItem) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_withdraw_option, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: WithdrawItem) {
        holder.moneyText.text = item.option.money
        holder.itemView.isSelected = item.selected
        // The lambda captures the item bound this time, so a recycled row reports the item it was
        // last bound to.
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moneyText: TextView = itemView.findViewById<TextView>(R.id.withdraw_money_text)!!
    }
}
