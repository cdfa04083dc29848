/*
 * Gives screens that host tabs a common contract for their ViewPager, TabLayout and tab items,
 * with replacement by index and a refresh hook.
 */
package app.core.main.ui.tabs

import androidx.viewpager.widget.ViewPager
import core.kit.main.tab.host.item.TabItem
import com.google.android.material.tabs.TabLayout

interface TabController {
    fun getViewPager(): ViewPager
    fun getTabLayout(): TabLayout
    fun getItems(): MutableList<TabItem>?
    fun setItem(index: Int, item: TabItem?)
    fun refresh()
}
