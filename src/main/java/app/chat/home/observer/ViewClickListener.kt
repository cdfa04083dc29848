/*
 * Acts as the item factory for MessageItem rows of the given type, building every holder as a
 * ChatMessageViewHolder.
 */
package app.chat.home.observer

import android.view.View
import app.ui.item.MessageItem
import app.ui.list.recycler.item.factory.BaseItemFactory
import app.ui.list.recycler.item.holder.BaseItemViewHolder

/**
 * 消息条目工厂
 */
class ViewClickListener(itemType: Int) :
    BaseItemFactory<MessageItem>(itemType) {

    override fun onCreateHolder(itemView: View): BaseItemViewHolder<MessageItem> {
        return ChatMessageViewHolder(itemView)
    }
}
