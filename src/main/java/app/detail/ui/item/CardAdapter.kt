/*
 * Binds DisplayItem rows into the news_tab layout. onCreateViewHolder inflates each row into a
 * CardHolder. Its bindData fills two text views and the icon from the item, then passes the
 * holder's ScreenViews to the item's target when one is set.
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
import app.news.databinding.NewsTabBinding
import net.newsreader.client.main.R

class CardAdapter(
    val label: String
) : BaseBindingAdapter<DisplayItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_tab, parent, false)
        return CardHolder(view)
    }

    inner class CardHolder(
        itemView: View
    ) : BindingViewHolder(itemView) {
        // Built once per holder and handed to the item's bind callback
        val data by lazy(LazyThreadSafetyMode.NONE) {
            ScreenViews(
                name = label,
                anchor = itemView.rootView,
                primaryViews = arrayListOf<View>(
                    (binding as NewsTabBinding).subtitleText,
                    (binding as NewsTabBinding).titleText,
                    (binding as NewsTabBinding).icon,
                ),
                secondaryViews = arrayListOf()
            )
        }
        override fun bindData(data: Any) {
            val item = data as DisplayItem
            (binding as NewsTabBinding).subtitleText.text = item.name
            (binding as NewsTabBinding).titleText.text = item.url
            // A null or empty tags list gives an empty URL, which is still passed to the loader,
            // so an icon request is made on every bind.
            val logoUrl = item.tags?.firstOrNull() ?: ""
            ImageRequestBuilder.getInstance().loadInto(
                view = (binding as NewsTabBinding).icon,
                url = logoUrl,
            )
            item.target?.accept(this.data)
        }
    }
}
