/*
 * Base type for a page: each subclass supplies a menu item through createFragment, and the base
 * caches it so fragment, menuItem, menuItem() and info all return that one object. The defaults
 * report order 0, no transition, active, and a load that does nothing.
 */
package app.fragment.state

import androidx.fragment.app.Fragment
import app.cache.model.MenuItem
import app.cache.model.SearchResult
import app.ui.fingerprint.FingerprintFragment as FingerPromptFragment
import app.ui.adapt.model.ResultCallback
import net.candroidnfq.rkcctssonar.ixk.R

abstract class PageFragment {

    private var item: MenuItem? = null

    @get:JvmName("fragmentValue")
    val fragment: MenuItem get() = getFragment()

    /**
     * Unless overridden, passes the callback straight to FingerPromptFragment.findFragment and
     * returns its result.
     */
    open fun findFragment(callback: ResultCallback<Fragment, Boolean>): Fragment? {
        return FingerPromptFragment.findFragment(callback)
    }

    // Created once on first access, then cached.
    fun getFragment(): MenuItem = item ?: createFragment().also { item = it }

    abstract fun createFragment(): MenuItem
    fun menuItem(): MenuItem = getFragment()
    val menuItem: MenuItem get() = getFragment()
    val info: MenuItem get() = getFragment()

    open fun getTransition(): SearchResult? = null

    open fun getOrder(): Int = 0
    /**
     * Returns false without work by default; loadRegistry calls it with ctx left null.
     */
    open suspend fun load(ctx: Any? = null): Boolean = false
    open fun isActive(ctx: Any?): Boolean = true
    open val iconRes: Int get() = R.drawable.vth


}
