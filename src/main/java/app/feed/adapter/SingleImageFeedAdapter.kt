/*
 * Binds feed items into a row with three text lines and one image for a multitype list. The holder
 * finds its views once and installs a row click handler that reads the bound item. Each bind
 * stores the item on the holder, sets the title from it and hands the first child the image view.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.presenter.BaseListItem
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import net.client.reader.main.R

class SingleImageFeedAdapter(
    val clickListener: ItemClickListener,
) : com.drakeet.multitype.ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return SingleImageHolder(
            layoutInflater.inflate(
                R.layout.lsv,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any) {
        val holder = viewHolder as SingleImageHolder
        val feedItem = item as BaseListItem
        val position = getPosition(holder)
        // Binding is skipped when getPosition reports NO_POSITION, so the holder keeps its
        // previous item and texts.
        if (position != RecyclerView.NO_POSITION) {
            feedItem.onBind(holder.itemView)
            holder.item = feedItem
            holder.titleText.setText(feedItem.buildFooter())
            holder.subtitleText.setText(ByteStringDecoder.decode(byteArrayOf(), 95))
            holder.dateText.setText(StringDecoder.decode(byteArrayOf(), 145))
            val children = feedItem.getChildren()
            // The image is made visible even when there are no children; in that case no child is
            // handed the view, and this code sets no image.
            holder.imageView.visibility = View.VISIBLE
            if (children.isNotEmpty()) {
                children[0].onViewClick(holder.imageView)
            }
        }
    }

    inner class SingleImageHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(com.qq.e.R.id.title)!!
        val subtitleText: TextView = itemView.findViewById(R.id.wow)!!
        val dateText: TextView = itemView.findViewById(R.id.date)!!
        val imageView: ImageView = itemView.findViewById(R.id.uzw)!!

        init {
            itemView.setOnClickListener {
                // The item is read at click time, so the handler follows rebinding; clicks before
                // any bind, or on a non-BaseListItem item, do nothing.
                val listItem = item as? BaseListItem
                if (listItem != null) {
                    clickListener.onItemClick(listItem, it)
                }
            }
        }
    }
}
