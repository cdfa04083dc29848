package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment
import androidx.lifecycle.Observer

/**
 * Puts newly received items at the top of [HomeFragment]'s list.
 */
class ListDataObserver<T>(
    @JvmField val homeFragment: HomeFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val collection = value as List<app.list.core.adapter.multi.entity.SleepItem>
        if (collection.isNotEmpty()) {
            val fragment = homeFragment
            val defaultIndex = HomeFragment.DEFAULT_INDEX
            val adapter = fragment.getListAdapter()
            adapter.items.addAll(0, collection)
            adapter.notifyItemRangeInserted(0, collection.size)
            val size = collection.size
            // The list was empty before these items, so redraw it whole
            if (adapter.items.size == size) {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
