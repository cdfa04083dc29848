package app.core.main.ui.tabs

import androidx.viewpager.widget.ViewPager
import app.ui.fragment.FragmentItem
import com.google.android.material.tabs.TabLayout

interface TabController {
    val viewPager: ViewPager
    val tabLayout: TabLayout
    val items: List<FragmentItem>
    fun setItem(index: Int, item: FragmentItem)
    fun refresh()
}
