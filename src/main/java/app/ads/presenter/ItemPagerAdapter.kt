/*
 * A ViewPager2 adapter making one ListFragment per item: createFragment records each new
 * fragment's item, and when that fragment attaches, the lifecycle callback takes the record out
 * and injects it with an ErrorInfo of the item's code, the app id and the fragment. Only fragments
 * made here are in the map, so others attaching through the manager are skipped.
 */
package app.ads.presenter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.config.model.AppConfig
import app.base.core.ui.fragment.ActivityProvider
import java.util.WeakHashMap

internal class ItemPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val items: List<StatusItem>,
    val activityProvider: ActivityProvider,
    private val config: AppConfig,
    val preload: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Weak keys, so a fragment dropped before it attaches does not stay in the map.
     */
    private val pages = WeakHashMap<Fragment, StatusItem>()

    init {
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val item = pages.remove(f) ?: return
                ActivityInjector(ErrorInfo(item.code, config.appId, f), TabsStub(), ActivityInjectorAccess())
                    .injectMembers(f as ListFragment)
            }
        }, false)
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val fragment = ListFragment()
        pages[fragment] = items[position]
        return fragment
    }
}
