/*
 * Binds list items to feed rows inflated from one layout, in the same way as the card adapter.
 * onBindViewHolder casts the item to ChatItem, lets it bind the row and fills three text views
 * from its build methods. When the item has children, it also passes the cover image to the first
 * child. A tap on a row sends the holder's last bound item to the ItemClickListener. Each
 * FeedViewHolder also sizes its cover once, at creation, from the screen width.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.presenter.BaseListItem as ChatItem
import app.ui.text.scale.TextSizeScaler
import net.candroidnfq.rkcctssonar.ixk.R
import app.ui.common.base.DialogSize
import app.base.adapter.BaseRecyclerAdapter

class FeedAdapter(
    private val clickListener: ItemClickListener
): BaseRecyclerAdapter() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.p6m, parent, false)
        return FeedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if the base adapter passes any other holder or item
        // type.
        holder as FeedViewHolder
        item as ChatItem
        val position = getPosition(holder)
        // When getPosition reports no position, nothing is bound and the holder keeps its earlier
        // content.
        if (position == RecyclerView.NO_POSITION) return

        item.onBind(holder.itemView)
        holder.item = item
        holder.titleView.text = item.buildFooter()
        holder.subTitleView.text = item.buildHeader()
        holder.dateView.text = item.buildBody()

        val children = item.getChildren()
        // The cover is made visible on every bind, even when no child fills it.
        holder.coverView.visibility = View.VISIBLE
        if (children.isNotEmpty()) {
            children[0].onViewClick(holder.coverView)
            holder.textSizeScaler.attach(holder.itemView)
        }
    }

    inner class FeedViewHolder(view: View) : BaseFeedViewHolder(view) {
        val titleView: TextView = view.findViewById(com.qq.e.R.id.title)!!
        val subTitleView: TextView = view.findViewById(R.id.wow)!!
        val dateView: TextView = view.findViewById(R.id.date)!!
        val coverView: ImageView = view.findViewById(R.id.uzw)!!
        val textSizeScaler = TextSizeScaler()

        init {
            view.setOnClickListener {
                // A local copy of the mutable property lets the is-check smart-cast it to
                // ChatItem.
                val item = item
                if (item is ChatItem) {
                    clickListener.onItemClick(item, it)
                }
            }

            // Set dynamic dimensions for the cover image
            coverView.layoutParams?.apply {
                // The multiplication runs before the integer division, so on a 1080-pixel screen
                // the width is 1080 * 133 / 360 = 399 pixels.
                width = DialogSize.screenWidth() * 133 / 360
                // The height is 0.56 of that width, truncated toward zero, so a width of 399 gives
                // a height of 223.
                height = (width * 0.56f).toInt()
                // Reassigning the layout params makes the view lay out again at the new size. If
                // the view has no layout params, this whole block is skipped.
                coverView.layoutParams = this
            }
        }
    }
}
