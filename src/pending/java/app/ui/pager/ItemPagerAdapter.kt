package app.ui.pager

import android.os.Parcelable
import app.ui.fragment.FragmentItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ItemPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 1) {
    val items: MutableList<FragmentItem> = ArrayList()
    override fun getCount(): Int {
        return items.size
    }
    fun update(list: List<FragmentItem>?) {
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
    override fun saveState(): Parcelable? {
        return null
    }
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }
}
