/*
 * Binds a MessageItem to a row through data binding, casting the base holder's binding to
 * ChatMessageBinding.
 */
package app.chat.home.observer

import android.view.View
import app.chat.home.ui.databinding.ChatMessageBinding
import app.ui.item.MessageItem
import app.ui.list.recycler.item.holder.BaseItemBindingViewHolder

/**
 * 消息列表条目ViewHolder
 */
class ChatMessageViewHolder(view: View) : BaseItemBindingViewHolder(view) {

    override fun bindingData(data: Any) {
        val item = data as MessageItem
        mBinding.run {
            val binding = this as ChatMessageBinding
            binding.item = item
            // Applies the new item at once, not on the next frame, so a recycled row shows no
            // stale content.
            binding.executePendingBindings()
        }
    }
}
