/*
 * Binds chat list rows of two layouts, a header row and a message row, where each item's layoutId
 * picks both the view type and the branch in convert. Both branches load the item's title as an
 * image with a 3 dp corner radius and the item's icon, and set a name text. The message branch
 * also sets the body text and switches two backgrounds on the item's clicked flag. UpFetchModule
 * lets the adapter take the list library's up-fetch module.
 */
package app.chat.home.observer

import android.view.View
import android.widget.ImageView
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.base.misc.image.loader.load
import app.ui.item.HeaderItem
import app.ui.item.MessageItem
import app.list.core.adapter.multi.MultiItemAdapter
import app.list.core.adapter.multi.entity.SleepItem
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.util.size.DimenUtils
import net.chat.client.app.R

/**
 * 聊天消息列表适配器，支持多种布局类型（头部、消息项）
 */
class ChatMessageAdapter : MultiItemAdapter<SleepItem>(), UpFetchModule {


    init {
        // Each layout resource is registered as its own view type key, so an item's layoutId must
        // be one of these two values, and convert binds only these two.
        addItemType(R.layout.ccx, R.layout.ccx)
        addItemType(R.layout.dv3, R.layout.dv3)
    }

    /**
     * Exposes the adapter's backing data list under another name.
     */
    val items get() = data

    override fun convert(holder: BaseViewHolder, item: SleepItem) {
        when (item.layoutId) {
            R.layout.ccx -> {
                // The cast relies on every item with this layoutId being a HeaderItem; any other
                // type throws ClassCastException.
                val headerItem = item as HeaderItem
                // 加载图片
                holder.getView<ImageView>(R.id.wcu).load(
                    headerItem.title,
                    radius = DimenUtils.dpToPx(AppComponentHolder.baseAppComponent.context(), 3),
                    typeImages = headerItem.icon
                )
                // 设置名称
                holder.setText(R.id.pbk, headerItem.subtitle)
                // 设置消息摘要
                holder.setText(R.id.tv_chat_message, headerItem.description)
            }

            R.layout.dv3 -> {
                // Same rule as the header branch: items with this layoutId must be MessageItem.
                val messageItem = item as MessageItem
                // 加载图片
                holder.getView<ImageView>(R.id.wcu).load(
                    messageItem.title,
                    radius = DimenUtils.dpToPx(AppComponentHolder.baseAppComponent.context(), 3),
                    typeImages = messageItem.icon
                )
                // 设置发送者名称
                holder.setText(R.id.pbk, messageItem.sender)
                // 根据是否已点击切换背景
                val clickMsg = !messageItem.clicked.get()
                // clickMsg is true while the item is still unclicked, which selects iconNormal
                // here and iconUnread below; once clicked, iconRead and iconError are used. The
                // flag is read only at bind time, so a later change shows only after the row is
                // rebound.
                holder.getView<View>(R.id.jgx).setBackgroundResource(
                    if (clickMsg) messageItem.iconNormal
                    else messageItem.iconRead
                )

                // 设置消息内容
                holder.setText(R.id.tv_red_packet_msg, messageItem.body)
                holder.getView<View>(R.id.xf6).setBackgroundResource(
                    if (clickMsg) messageItem.iconUnread
                    else messageItem.iconError
                )

            }
        }
    }


}
