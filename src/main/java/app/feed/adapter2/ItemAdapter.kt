/*
 * Lists Snapshot items: onCreateViewHolder inflates R.layout.item into an ItemHolder, whose
 * bindData sets the Snapshot on the binding and writes its timestamp as formatted date text. Taps
 * on the row or its image go through a debounced listener to onClick, which hands the view, the
 * position and the matching item to the adapter's click listener.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.core.text.format.time.util.TextFormatter
import app.base.databinding.BindingAdapter
import app.main.feed.databinding.ItemBinding
import app.cache.model4.Snapshot
import app.network.sync.ViewClickHelper
import net.appcore.client.ui.R

class ItemAdapter : BindingAdapter<Snapshot>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.item, parent, false)
        return ItemHolder(v)
    }

    inner class ItemHolder(view: View) : BindingViewHolder(view), View.OnClickListener {
        init {
            ViewClickHelper.setDebouncedClickListener(view, this)
            ViewClickHelper.setDebouncedClickListener((binding as ItemBinding).image, this)
        }

        override fun bindData(o: Snapshot) {
            (binding as ItemBinding).item = o as Snapshot
            (binding as ItemBinding).date.text = TextFormatter.formatDate(o.timestamp)
        }

        override fun onClick(view: View) {
            if (clickListener != null) {
                val index = layoutPosition
                // The item is read from the adapter's list at layoutPosition, the position as
                // currently laid out, so the index passed on and the item always match each other.
                val data = this@ItemAdapter.adapter.items[index] as Snapshot
                clickListener!!.onItemClick(view, index, data)
            }
        }
    }
}
