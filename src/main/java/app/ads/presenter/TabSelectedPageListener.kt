/*
 * Moves the ViewPager2 to the page of a newly selected tab, while unselect and reselect events are
 * ignored and a null tab does nothing.
 */
package app.ads.presenter

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

internal class TabSelectedPageListener(private var viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { viewPager.currentItem = it.position }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
