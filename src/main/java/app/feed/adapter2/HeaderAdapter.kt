/*
 * Shows StringPair items as RecyclerView rows: each holder is inflated from a layout without
 * attaching it to the parent, and on bind writes the pair's second value into the title text.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BindingAdapter
import app.core.feed.databinding.HeaderBinding
import app.cache.model4.StringPair
import net.candroidnfq.rkcctssonar.ixk.R

class HeaderAdapter() : BindingAdapter<StringPair>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        return HeaderHolder(inflater.inflate(R.layout.k2p, group, false))
    }

    inner class HeaderHolder(view: View): BindingViewHolder(view) {
        /**
         * Only second is displayed; first is never read here.
         */
        override fun bindData(item: StringPair) {
            val pair = item as StringPair
            (binding as HeaderBinding).titleText.text = pair.second
        }
    }
}
