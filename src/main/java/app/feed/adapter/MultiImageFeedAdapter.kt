/*
 * Binds feed items that have several children into a row with three text lines and three image
 * slots for a multitype list. Each holder finds its views once, installs a single row click
 * handler and fixes the image row's height from the screen width. Each bind then stores the item
 * on the holder, fills the texts, hands each child its image view and attaches the holder's
 * TextSizeScaler to the row.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.presenter.BaseListItem
import app.ui.common.base.DialogSize
import app.ui.text.scale.TextSizeScaler
import net.client.reader.main.R
import kotlin.math.roundToInt

class MultiImageFeedAdapter(
    val clickListener: ItemClickListener,
) : com.drakeet.multitype.ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return MultiImageHolder(
            layoutInflater.inflate(
                R.layout.inq,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any) {
        val holder = viewHolder as MultiImageHolder
        val feedItem = item as BaseListItem
        // When getPosition reports NO_POSITION the whole bind is skipped, so the holder keeps its
        // earlier item and content.
        val position = getPosition(holder)
        if (position != RecyclerView.NO_POSITION) {
            feedItem.onBind(holder.itemView)
            holder.item = feedItem
            holder.titleText.setText(feedItem.buildFooter())
            holder.subtitleText.setText(feedItem.buildHeader())
            holder.dateText.setText(feedItem.buildBody())
            val children = feedItem.getChildren()
            holder.imageViews.forEachIndexed { index, imageView ->
                if (index > children.lastIndex) {
                    imageView.visibility = View.INVISIBLE
                } else {
                    imageView.visibility = View.VISIBLE
                    children[index].onViewClick(imageView)
                }
            }
            holder.impressionTracker.attach(holder.itemView)
        }
    }

    inner class MultiImageHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(com.qq.e.R.id.title)!!
        val subtitleText: TextView = itemView.findViewById(R.id.wow)!!
        val dateText: TextView = itemView.findViewById(R.id.date)!!
        val imageViews = arrayOf(
            itemView.findViewById<ImageView>(R.id.uzw)!!,
            itemView.findViewById(R.id.tpo)!!,
            itemView.findViewById(R.id.d7n)!!,
        )
        val impressionTracker = TextSizeScaler()

        init {
            // The listener reads item at click time, so after a rebind it reports the current
            // item; a null or non-BaseListItem item is ignored.
            itemView.setOnClickListener {
                val listItem = item as? BaseListItem
                if (listItem != null) {
                    clickListener.onItemClick(listItem, it)
                }
            }
            // Throws if the first image's parent is not a ViewGroup; if that parent has no layout
            // params, no height is set.
            val parent = imageViews[0].parent as ViewGroup
            parent.layoutParams?.apply {
                // Three images share the width left after the margins; the row height keeps a 1.4 ratio.
                val screenWidth = DialogSize.screenWidth()
                val density = itemView.context.resources.displayMetrics.density
                // Example: screen width 1080 and density 3 give (1080 - 72 - 24) / 3 = 328 per
                // image, and 328 / 1.4 rounds to a row height of 234.
                height = (
                    (
                        (screenWidth - (12 * density * 2).toInt() - density * 4 * 2) / 3f
                    ).roundToInt() / 1.4f
                ).roundToInt()
                parent.layoutParams = this
            }
        }
    }
}
