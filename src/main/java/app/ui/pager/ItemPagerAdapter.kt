/*
 * Shows each tab item's fragment as a page; update replaces the whole list, and getItemPosition
 * makes every page rebuild afterwards.
 */
package app.ui.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import core.kit.main.tab.host.item.TabItem

/**
 * Behavior 1 lets only the current page reach the resumed state.
 */
class ItemPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 1) {
    val items: MutableList<TabItem> = ArrayList()
    override fun getCount(): Int {
        return items.size
    }
    override fun getItem(position: Int): Fragment {
        // Throws if the item has no fragment.
        return items[position].fragment!!
    }
    fun update(list: List<TabItem>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }
    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE: every page is recreated when the data changes
        return -2
    }
    /**
     * Returning null, with an empty restoreState, keeps no page state across recreation.
     */
    override fun saveState(): Parcelable? {
        return null
    }
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }
}
