/*
 * Keeps one shared registry that maps the id of each page's created item to that page, and fills
 * it in the initializer with a fixed set of pages. getInstance builds the registry on first use,
 * which runs every registration. Registering a page asks it for its item, so each page creates and
 * caches its item at that point.
 */
package app.fragment.state

import app.battery.scenes.BatteryScenesProvider
import app.battery.scenes.CacheCleaner
import app.battery.scenes.CountdownBanner
import app.battery.scenes.FragmentTabsProvider
import app.battery.scenes.HighlightTextProvider
import app.battery.scenes.MenuProvider
import app.battery.scenes.MenuProvider2
import app.battery.scenes.NavigationTabs
import app.battery.scenes.PageTabsProvider
import app.battery.scenes.ReaderSource
import app.battery.scenes.ScanTabPage
import app.battery.scenes.SidebarProvider
import app.battery.scenes.TipFragment
import app.battery.scenes.TransferQueue
import app.battery.scenes.TutorialFlow
import app.battery.scenes.WarmupProvider
import kotlinx.coroutines.Job

class FragmentRegistry {

    /**
     * Must be assigned before it is read; this class never sets it, and reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var owner: Job

    private val fragmentsLazy: Lazy<MutableMap<Int, PageFragment>> =
        lazy { mutableMapOf() }

    /**
     * Exposes the same map instance through a read-only type, so later registrations show up here.
     */
    val fragments: Map<Int, PageFragment>
        get() = fragmentsLazy.value

    fun getFragment(id: Int): PageFragment? = fragments[id]

    // Pages are keyed by the id of the item they create.
    fun register(fragment: PageFragment) {
        val key = fragment.getFragment().id
        // A later page whose item has the same id replaces the earlier one.
        fragmentsLazy.value[key] = fragment
    }


    companion object {
        private val instanceLazy: Lazy<FragmentRegistry> = lazy {
            FragmentRegistry()
        }
        /**
         * The default lazy is synchronized, so only the first caller builds the registry.
         */
        fun getInstance(): FragmentRegistry = instanceLazy.value
    }

    /**
     * Must stay below fragmentsLazy: initializers run in declaration order, and above it register
     * would find that field still null.
     */
    init {
        register(TipFragment())
        register(ScanTabPage())
        register(NavigationTabs())
        register(ReaderSource())
        register(SidebarProvider())
        register(BatteryScenesProvider())
        register(MenuProvider2())
        register(TutorialFlow())
        register(CountdownBanner())
        register(TransferQueue())
        register(CacheCleaner())
        register(MenuProvider())
        register(PageTabsProvider())
        register(FragmentTabsProvider())
        register(WarmupProvider())
        register(HighlightTextProvider())
    }
}
