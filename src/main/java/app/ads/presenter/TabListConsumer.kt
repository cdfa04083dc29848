/*
 * Rebuilds the tab pager from a new item list: stores the list on the owner and in pendingItems,
 * hides the empty view, adds one unselected tab per item in order, sets a fresh adapter, links tab
 * selection and page changes both ways, then selects the tab matching the pager's current page.
 */
package app.ads.presenter

import android.view.View
import app.main.ui.page.tabs.databinding.TabPagerBinding
import io.reactivex.rxjava3.functions.Consumer

internal class TabListConsumer(private val owner: TabPagerFragment) : Consumer<List<StatusItem>> {
    override fun accept(t: List<StatusItem>) {
        owner.items = t
        owner.pendingItems.set(t)
        val binding = owner.binding as TabPagerBinding
        binding.emptyView.visibility = View.GONE
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        tabLayout.removeAllTabs()
        for (item in t) {
            tabLayout.addTab(tabLayout.newTab().setText(item.name), false)
        }
        viewPager.adapter = owner.createAdapter()
        tabLayout.addOnTabSelectedListener(TabSelectedPageListener(viewPager))
        viewPager.registerOnPageChangeCallback(TabPageChangeCallback(tabLayout) {})
        tabLayout.getTabAt(viewPager.currentItem)?.select()
    }
}
