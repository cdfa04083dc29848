/*
 * Fills item_display rows in a RecyclerView from DisplayItem data. onCreateViewHolder inflates
 * each row into an ItemViewHolder. bindData writes the name and url into two text views and shows
 * or hides a strip of tag images. It then passes the holder's ScreenViews to the item's target
 * callback, if the item has one.
 */
package app.detail.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.glide.listener.ImageRequestBuilder
import app.model.parcel.DisplayItem
import app.model.parcel.ScreenViews
import app.api.base.ui.BaseBindingAdapter
import app.news.databinding.ViewClickListener
import net.client.main.app.R

/**
 * 子项列表适配器。
 */
class ItemAdapter(@JvmField val routeId: String) :
    BaseBindingAdapter<DisplayItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout params resolve against it.
        val view = inflater.inflate(R.layout.item_display, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * 子项ViewHolder。
     */
    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {

        /** 获取屏幕视图集合 */
        private val screenViews by lazy {
            // Built lazily on the first bindData call, once the binding exists. The holder then
            // reuses this instance for every item it shows, so its name is always the adapter's
            // routeId.
            val binding = binding as ViewClickListener
            val requiredViews = arrayOf<View>(
                binding.labelText,
                binding.valueText,
                binding.contentLayout
            )
            ScreenViews(
                name = routeId,
                anchor = itemView.rootView,
                primaryViews = arrayListOf(*requiredViews),
                secondaryViews = ArrayList<View>()
            )
        }

        /**
         * 绑定子项数据。
         *
         * @param data 子项数据
         */
        override fun bindData(data: Any) {
            val item = data as DisplayItem
            val binding = binding as ViewClickListener
            binding.labelText.text = item.name
            binding.valueText.text = item.url
            // 设置标签
            val tags = item.tags
            // A null or empty tag list hides the whole tag container. Otherwise tags 0, 1 and 2
            // are loaded into the start, middle and end images.
            if (tags.isNullOrEmpty()) {
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
                ImageRequestBuilder.getInstance().loadInto(binding.startImage,  tags[0])
                ImageRequestBuilder.getInstance().loadInto(binding.middleImage,  tags[1])
                ImageRequestBuilder.getInstance().loadInto(binding.endImage,  tags[2])
            }

            // 将屏幕视图交给目标回调
            item.target?.accept(screenViews)
        }
    }
}
