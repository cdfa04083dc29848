/*
 * Shows each PayState as a badge cell with its lock count, styled by lock and highlight state, and
 * passes on debounced clicks only for unlocked items. The binder inflates the cell layout, and
 * each holder registers its click handler once at construction, reading the item from the
 * adapter's current list at click time.
 */
package app.ui.count.badge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.base.databinding.BindingAdapter
import app.network.sync.ViewClickHelper
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.wallet.pay.model.PayState
import app.ui.databinding.BadgeItemBinding

class BadgeItemBinder : BindingAdapter<PayState>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val root = layoutInflater.inflate(R.layout.xio, viewGroup, false)
        return BadgeHolder(root)
    }

    inner class BadgeHolder(root: View) : BindingViewHolder(root) {

        init {
            ViewClickHelper.debounceClicks(root) {
                if (clickListener != null) {
                    // The item is looked up at the clicked position when the click happens, not
                    // captured at bind time, so a recycled holder reports whatever item it
                    // currently shows.
                    val item = adapter.currentList.get(position) as PayState
                    // Locked items do not react to clicks
                    if (item.lock.isLocked().not()) clickListener?.onItemClick(it, position, item)
                }
            }
        }

        override fun bindData(item: PayState) {
            val binding = binding as BadgeItemBinding
            binding.countView.text = item.lock.count().toString()
            // Locked wins over highlighted: a locked, highlighted item still gets the z4g colors
            // and yzz background.
            if (item.lock.isLocked()) {
                binding.countView.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.z4g))
                binding.labelView.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.z4g))
                binding.backgroundView.setBackgroundResource(R.drawable.yzz)
            } else {
                // Every branch sets both text colors and the background, so a recycled view never
                // keeps the previous item's styling.
                if (item.highlighted) {
                    binding.countView.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.qlw))
                    binding.labelView.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.qlw))
                    binding.backgroundView.setBackgroundResource(R.drawable.ugo)
                } else {
                    binding.countView.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.ray))
                    binding.labelView.setTextColor(AppComponentHolder.baseAppComponent.context.resources.getColor(R.color.ray))
                    binding.backgroundView.setBackgroundResource(R.drawable.wtj)
                }
            }
        }
    }
}
