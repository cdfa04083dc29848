/*
 * Binds DisplayItem rows into the text_item layout, writing name, title and url into three text
 * views. It then hands the holder's ScreenViews, named by label, to the item's target when one is
 * set.
 */
package app.detail.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.base.ui.BaseBindingAdapter
import app.model.parcel.DisplayItem
import app.model.parcel.ScreenViews
import app.news.databinding.TextItemBinding
import net.newsreader.client.main.R

class TextAdapter(
    val label: String
) : BaseBindingAdapter<DisplayItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TextHolder(
            view = inflater.inflate(R.layout.text_item, parent, false)
        )
    }

    inner class TextHolder(
        view: View
    ) : BindingViewHolder(view) {
        // Built once per holder and handed to the item's bind callback
        val data by lazy(LazyThreadSafetyMode.NONE) {
            ScreenViews(
                name = label,
                anchor = view.rootView,
                primaryViews = arrayListOf<View>(
                    (binding as TextItemBinding).nameView,
                    (binding as TextItemBinding).titleView,
                    (binding as TextItemBinding).urlView,
                ),
                secondaryViews = arrayListOf()
            )
        }
        override fun bindData(data: Any) {
            // Throws ClassCastException if the adapter is given anything other than a DisplayItem.
            val item = data as DisplayItem
            (binding as TextItemBinding).nameView.text = item.name
            (binding as TextItemBinding).titleView.text = item.title
            (binding as TextItemBinding).urlView.text = item.url
            item.target?.accept(this.data)
        }
    }
}
