package app.ui.pager

import android.os.Parcelable
import app.ui.fragment.FragmentItem
import oO0OOo0O.o0o0OoOo.oo0OoOoO.O000OOO_2
import oO0OOo0O.o0o0OoOo.oo0OoOoO.ooO0Oo00_2

class ItemPagerAdapter(fragmentManager: O000OOO_2) : ooO0Oo00_2(fragmentManager, 1) {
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
