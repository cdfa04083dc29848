/*
 * Shows each ScenesLandingController as one row built from layout c22, with an icon, title,
 * description and action button filled from the controller. The row and its action button both
 * send the same click callback, passing the clicked view, the row's current layoutPosition and the
 * controller stored at that position in the adapter's items. Each holder reads its JunkItemBinding
 * from mBinding, so that layout must produce that binding.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BindingAdapter
import app.databinding.JunkItemBinding
import app.scenes.ext.view.debounceClicks
import app.scenes.landing.ScenesLandingController
import net.candroidnfq.rkcctssonar.ixk.R

class ZenroRexAdapter : BindingAdapter<ScenesLandingController>() {

    inner class JunkItemViewHolder(itemView: View) :
        BindingViewHolder(itemView) {

        init {
            // Both handlers look up the item at layoutPosition when the click happens, not when
            // the row is bound, so they stay correct after rows move. If clickListener is null,
            // the click does nothing.
            itemView.debounceClicks {
                clickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as ScenesLandingController)
            }
            (mBinding as JunkItemBinding).actionButton.debounceClicks {
                clickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as ScenesLandingController)
            }
        }

        /**
         * Fills all four views again on every bind, so a recycled row never shows the previous
         * controller's text or icon.
         */
        override fun bindData(item: ScenesLandingController) {
            (mBinding as JunkItemBinding).iconView.setImageResource(item.getIconRes())
            (mBinding as JunkItemBinding).actionButton.text = item.getInfo().label
            (mBinding as JunkItemBinding).titleView.text = item.getInfo().title
            (mBinding as JunkItemBinding).descView.text = item.getInfo().description
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passes attachToRoot as false because RecyclerView attaches the row to its parent itself.
        val itemView = inflater.inflate(R.layout.c22, parent, false)
        return JunkItemViewHolder(itemView)
    }
}
