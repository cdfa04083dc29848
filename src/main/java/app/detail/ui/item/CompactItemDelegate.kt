/*
 * Shows DisplayItem rows in a compact layout with a name, a URL and an icon. onCreateViewHolder
 * inflates the row into a CompactItemViewHolder. Its bindData fills the text fields and starts the
 * icon load. It then hands a ScreenViews bundle of the row's views to the item's target, if one is
 * set.
 */
package app.detail.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.base.ui.BaseBindingAdapter
import app.glide.listener.ImageRequestBuilder
import app.model.parcel.DisplayItem
import app.model.parcel.ScreenViews
import app.news.R
import app.news.databinding.CompactItemViews
import common.util.concurrent.CoroutineUtils

internal class CompactItemDelegate(private val sectionKey: String) :
    BaseBindingAdapter<DisplayItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.ftd, parent, false)
        return CompactItemViewHolder(itemView)
    }

    inner class CompactItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        /**
         * The block groups the name, icon and URL views with the row's root view under sectionKey,
         * and passes an empty second list.
         */
        val content by CoroutineUtils.lazyInit {
            val binding = binding as CompactItemViews
            val viewEntries = arrayListOf<View>(
                binding.nameView,
                binding.icon,
                binding.urlView,
            )
            ScreenViews("$sectionKey", itemView.rootView, viewEntries, ArrayList<View>())
        }

        override fun bindData(data: Any) {
            val listItem = data as DisplayItem
            val binding = this.binding as CompactItemViews
            binding.nameView.text = listItem.name
            binding.urlView.text = listItem.url
            // Only the first tag feeds the icon. A null or empty tag list falls back to an empty
            // string.
            val tag = listItem.tags?.firstOrNull() ?: ""
            ImageRequestBuilder.getInstance().loadInto(binding.icon, tag)
            listItem.target?.accept(content)
        }
    }
}
