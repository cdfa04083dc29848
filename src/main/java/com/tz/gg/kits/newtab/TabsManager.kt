/*
 * Keeps a view pager and tab layout, both supplied by the host, in step with the host's item list,
 * turns tab selection into host calls, and shows badges on tabs in response to local broadcasts.
 * populateTabs builds a fragment for each item, drops items without one, hands the rest to the
 * adapter and gives each tab a title and a custom view. The tab listener and the badge receiver
 * both index the adapter's items by tab position, so they rely on populateTabs having run first.
 * The receiver is registered on ON_CREATE and unregistered on ON_DESTROY, so instances must be
 * added as a lifecycle observer.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import support.text.StringDecoder
import support.broadcast.local.BroadcastHelper
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver
import app.core.main.ui.tabs.TabController
import app.core.main.ui.tabs.TabUtils
import app.ui.pager.ItemPagerAdapter
import app.ui.badge.ContentViewFactory
import app.ui.badge.BadgeSetter as BadgeTarget
import app.util.log.LogUtils
import core.base.common.ui.page.base.PlaqueBinding
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import runtime.collections.MapsUtil

class TabsManager(val activity: PlaqueBinding, val host: TabController) : LifecycleObserver {

    companion object {
        // Decoded once when the class loads; the result is not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 141)
        }
    }

    /**
     * Built once, on first access, from the activity's fragment manager, so the activity must
     * already be usable when adapter2 is first read.
     */
    val adapter: Lazy<ItemPagerAdapter> = lazy {
        ItemPagerAdapter(activity.supportFragmentManager)
    }

    /**
     * Reading this forces the lazy adapter to be created.
     */
    val adapter2: ItemPagerAdapter
        get() = adapter.value

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            // Tab positions line up with adapter items because populateTabs sets up tab i from
            // items[i]; a position past the end of items fails here.
            val position = tab.position
            host.setItem(position, adapter2.items[position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

    }

    val badgeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action = intent.action
            LogUtils.logError(ByteStringDecoder.decode(byteArrayOf(), 157), ByteStringDecoder.decode(byteArrayOf(), 213) + action)
            // Intents with any other action are logged and ignored.
            if (action == StringDecoder.decode(byteArrayOf(), 198)) {
                // Missing extras fall back to -1 for index and num and false for show.
                val index = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 173), -1)
                val show = intent.getBooleanExtra(ByteStringDecoder.decode(byteArrayOf(), 101), false)
                val num = intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 38), -1)
                LogUtils.logError(ByteStringDecoder.decode(byteArrayOf(), 81), ByteStringDecoder.decode(byteArrayOf(), 58) + show + StringDecoder.decode(byteArrayOf(), 22) + num)
                // A positive count wins over the flag: num=3 calls setBadge(3), while num=0 or a
                // missing num with show=true calls setBadge(true).
                if (num > 0) {
                    val tabUtils = TabUtils
                    val layout = host.getTabLayout()
                    val adapter = adapter2
                    val items = adapter.items
                    val tab = tabUtils.findTabAt(layout, items, index)
                    // No tab for the index, e.g. the default -1, is only logged.
                    if (tab == null) {
                        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 15), ByteStringDecoder.decode(byteArrayOf(), 255) + index)
                    } else {
                        val part = tab.customView
                        // populateTabs puts the factory-made view here, and only views that are
                        // BadgeTarget receive the badge; any other view is skipped silently.
                        if (part is BadgeTarget) {
                            part.setBadge(num)
                        }
                    }
                } else {
                    val tabUtils = TabUtils
                    val layout = host.getTabLayout()
                    val adapter = adapter2
                    val items = adapter.items
                    val tab = tabUtils.findTabAt(layout, items, index)
                    if (tab == null) {
                        LogUtils.logError(ByteStringDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 37) + index)
                    } else {
                        val part = tab.customView
                        if (part is BadgeTarget) {
                            part.setBadge(show)
                        }
                    }
                }
            }
        }
    }

    fun selectTab(index: Int) {
        val tab = TabUtils.findTabAt(host.getTabLayout(), adapter2.items, index)
        // Does nothing when no tab matches the index.
        tab?.select()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogUtils.logError(ByteStringDecoder.decode(byteArrayOf(), 43), ByteStringDecoder.decode(byteArrayOf(), 113))
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), 191))
        // The filter holds a single action, the one onReceive checks.
        BroadcastHelper.forActivity(activity).registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 37), ByteStringDecoder.decode(byteArrayOf(), 103))
        // Unregisters the same receiver instance that onCreate registered.
        BroadcastHelper.forActivity(activity).unregisterReceiver(badgeReceiver)
    }

    fun populateTabs() {
        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 245))
        val itemsOrigin = host.getItems()

        // A null or empty list returns before the adapter is touched, so tabs from an earlier call
        // stay as they were.
        if (itemsOrigin == null || itemsOrigin.isEmpty()) {
            LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 10))
            return
        }

        LogUtils.logError(ByteStringDecoder.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 114))

        for (item in itemsOrigin) {
            // Items that already have a fragment are kept as they are, so repeated calls only fill
            // in the missing ones.
            if (item.fragment != null) continue
            try {
                // If createFragment gives null, this blocks the calling thread until
                // getLiveFragment emits its first fragment.
                val fragment = item.createFragment() ?: item.getLiveFragment()?.blockingFirst()
                item.fragment = fragment
            } catch (e: Throwable) {
                // Any failure is only printed, and the item is left without a fragment.
                e.printStackTrace()
            }
        }

        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 49), StringDecoder.decode(byteArrayOf(), 52))

        // Items still lacking a fragment are removed from this list, not from itemsOrigin: with 4
        // items and 1 failure, 3 reach the adapter.
        val itemsAlive = MapsUtil.toArrayList(itemsOrigin)
        val iter = itemsAlive.iterator()

        // Drop items whose fragment could not be created.
        while (iter.hasNext()) {
            val item = iter.next()
            if (item.fragment != null) continue
            iter.remove()
        }

        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 75), ByteStringDecoder.decode(byteArrayOf(), 91) + itemsAlive.size)

        // The adapter is attached only on the first call; later calls reuse it.
        if (host.getViewPager().adapter == null) {
            host.getViewPager().adapter = adapter2
        }

        adapter2.update(itemsAlive)

        LogUtils.logError(ByteStringDecoder.decode(byteArrayOf(), 222), ByteStringDecoder.decode(byteArrayOf(), 202) + host.getTabLayout().tabCount)
        // Index i is used for both the tab and adapter2.items, so the tab count must not exceed
        // the item count.
        for (i in 0 until host.getTabLayout().tabCount) {
            val tab = host.getTabLayout().getTabAt(i) ?: continue
            val item = adapter2.items[i]
            val badge = ContentViewFactory.create(activity, tab, item)
            val tag = ByteStringDecoder.decode(byteArrayOf(), 220)
            val builder = StringBuilder()
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 16, builder, i)
            LogUtils.logError(tag, builder.append(StringDecoder.decode(byteArrayOf(), 208)).append(item.title).toString())
            tab.setText(item.title)
            // This custom view is what badgeReceiver later checks for BadgeTarget.
            tab.customView = badge
        }

        // Called only after every tab has its title and custom view.
        host.refresh()

        LogUtils.logError(StringDecoder.decode(byteArrayOf(), 244), StringDecoder.decode(byteArrayOf(), 231))
    }
}
