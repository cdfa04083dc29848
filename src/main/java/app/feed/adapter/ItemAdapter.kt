/*
 * Renders a feed list item as a RecyclerView row. onCreateViewHolder inflates the row layout into
 * an ItemViewHolder. onBindViewHolder lets the BaseListItem bind itself, fills the three text
 * views and hands the image view to the item's first child. The holder keeps the bound item in its
 * item field, so the click listener registered once per holder forwards whatever item the row
 * currently shows. Objects bound here must be BaseListItem, because the casts are unchecked.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.presenter.BaseListItem
import app.ui.text.scale.TextSizeScaler
import app.util.text.codec.bytes.ByteStringDecoder
import com.drakeet.multitype.ItemViewBinder
import net.content.reader.app.R

/**
 * One listener is shared by every holder this binder creates.
 */
class ItemAdapter(val listener: ItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    /**
     * attachToRoot is false so RecyclerView attaches the row itself, while the parent still
     * supplies layout params.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ItemViewHolder(inflater.inflate(R.layout.ksw, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, obj: Any) {
        // Both casts throw ClassCastException if another holder or object type is routed to this
        // binder.
        val h = holder as ItemViewHolder
        val e = obj as BaseListItem
        // When the position is -1, RecyclerView's value for no position, binding stops and the row
        // keeps its previous contents.
        getPosition(h).takeIf { it != -1 } ?: return

        e.onBind(h.itemView)
        // Storing the item here makes later clicks on a recycled row report this item, not an
        // earlier one.
        h.item = e

        h.titleView.text = e.buildFooter()
        h.subtitleView.text = e.buildHeader()
        h.dateView.text = ByteStringDecoder.decode(byteArrayOf(), 63)

        val children = e.getChildren()
        val img = h.imageView
        // Visibility is reset on every bind, whether or not a child exists.
        img.visibility = View.VISIBLE
        // Only the first child is used, and the tracker is attached only in that case.
        if (children.isNotEmpty()) {
            children[0].onViewClick(img)
            h.viewTracker.attach(h.itemView)
        }
    }

    /**
     * 列表项视图持有者
     */
    inner class ItemViewHolder(view: View) : BaseFeedViewHolder(view) {
        // 标题
        val titleView: TextView = view.findViewById(com.qq.e.R.id.title)!!
        // 副标题
        val subtitleView: TextView = view.findViewById(R.id.wow)!!
        // 日期
        val dateView: TextView = view.findViewById(R.id.date)!!
        // 图片
        val imageView: ImageView = view.findViewById(R.id.uzw)!!

        // 文本尺寸缩放器
        val viewTracker = TextSizeScaler()

        init {
            // The safe cast makes a click before any bind do nothing.
            view.setOnClickListener { clicked ->
                (item as? BaseListItem)?.let { listener.onItemClick(it, clicked) }
            }
        }
    }
}
