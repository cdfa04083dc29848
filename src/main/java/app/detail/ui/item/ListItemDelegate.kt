/*
 * Shows DisplayItem rows in a fuller layout with a name, icon, subtitle, image, action button and
 * footer. ListItemViewHolder binds each field from the item, loading the icon from the first tag
 * and the image from the description. Last, it passes a ScreenViews bundle of the row's views to
 * the item's target, if one is set.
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
import app.news.databinding.ListItemViews
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import common.util.concurrent.CoroutineUtils

internal class ListItemDelegate(private val sectionKey: String) :
    BaseBindingAdapter<DisplayItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.dei, parent, false)
        return ListItemViewHolder(itemView)
    }

    inner class ListItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        val content by CoroutineUtils.lazyInit {
            val binding = binding as ListItemViews
            val viewEntries = arrayListOf<View>(
                binding.nameView,
                binding.icon,
                binding.subtitleView,
                binding.image,
                binding.actionButton,
            )
            // Unlike the compact row, the footer goes in its own second list rather than an empty
            // one.
            val footerEntries = arrayListOf<View>(
                binding.footerView,
            )
            ScreenViews("$sectionKey", itemView.rootView, viewEntries, footerEntries)
        }

        override fun bindData(data: Any) {
            val listItem = data as DisplayItem
            val binding = this.binding as ListItemViews
            val name = listItem.name
            // A null or empty name hides the name view. The other branch sets VISIBLE again
            // because a recycled holder can keep GONE from an earlier item.
            if (name.isNullOrEmpty()) {
                binding.nameView.visibility = View.GONE
            } else {
                binding.nameView.visibility = View.VISIBLE
                binding.nameView.text = name
            }
            val tag = listItem.tags?.firstOrNull() ?: ""
            ImageRequestBuilder.getInstance().loadInto(binding.icon, tag)
            // A null subtitle gets a fixed decoded text, so the previous row's subtitle never
            // stays on screen.
            binding.subtitleView.text = listItem.subtitle ?: ByteStringDecoder.decode(byteArrayOf(), 246)
            // The enabled flag picks one of two fixed decoded labels.
            binding.actionButton.text =
                if (listItem.enabled) StringDecoder.decode(byteArrayOf(), 154) else StringDecoder.decode(
                    byteArrayOf(),
                    16
                )
            // A null description is passed as an empty string, the same fallback used for the icon
            // tag.
            ImageRequestBuilder.getInstance()
                .loadInto(binding.image, listItem.description ?: "")
            listItem.target?.accept(content)
        }
    }
}
