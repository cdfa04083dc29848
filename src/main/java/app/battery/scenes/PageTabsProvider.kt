/*
 * Scans for installed apps with ApkScanner, keeps the latest list in an atomic reference, and
 * reports the page active once that list holds at least three items. load runs the scan on the IO
 * dispatcher and returns the same activity check. getTransition builds three named steps, each
 * pausing 700 ms, with the middle one repeating the scan. findFragment hands the caller's callback
 * to a new guide fragment.
 */
package app.battery.scenes

import androidx.fragment.app.Fragment
import app.cache.model.LauncherItem
import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.fragment.state.PageFragment
import app.storage.scan.ApkScanner
import app.tutorial.guide.GuideFragment
import app.ui.adapt.model.ResultCallback
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class PageTabsProvider : PageFragment() {

    /**
     * Null until the first scan; the atomic reference lets a list written on an IO thread be read
     * from other threads.
     */
    @JvmField
    val cachedItems = AtomicReference<List<LauncherItem>?>(null)

    override fun createFragment(): MenuItem = MenuItem(
        1,
        ByteStringDecoder.decode(byteArrayOf(), 204),
        StringDecoder.decode(byteArrayOf(), 244),
        "",
        StringDecoder.decode(byteArrayOf(), 97),
        StringDecoder.decode(byteArrayOf(), 140),
        StringDecoder.decode(byteArrayOf(), 180),
        ByteStringDecoder.decode(byteArrayOf(), 113),
        "",
        false,
        512
    ).apply { order = 18 }

    override fun findFragment(andThen: ResultCallback<Fragment, Boolean>): Fragment? {
        // The callback is stored on the fragment rather than invoked here.
        return GuideFragment.newInstance().apply { pendingCallback = andThen }
    }

    override suspend fun load(options: Any?): Boolean {
        return withContext(Dispatchers.IO) { fetchTabs() }
    }

    /**
     * A null list counts as zero, so before any scan this is false; two apps give 2 >= 3, also
     * false.
     */
    override fun isActive(options: Any?): Boolean = (getCachedItems()?.size ?: 0) >= 3

    fun getCachedItems(): List<LauncherItem>? = cachedItems.get()

    /**
     * Ignores what the scan returns beyond the count, so load is true only with three or more
     * items.
     */
    private fun fetchTabs(): Boolean {
        loadCachedTabs()
        return isActive(null)
    }

    private fun loadCachedTabs() {
        cachedItems.set(ApkScanner.findApps())
    }

    override fun getTransition(): SearchResult {
        val tasks = mutableListOf<NamedTask>(
            NamedTask(StringDecoder.decode(byteArrayOf(), 126)) {
                delay(700L)
                true
            },
            NamedTask(ByteStringDecoder.decode(byteArrayOf(), 136)) {
                withContext(Dispatchers.IO) { loadCachedTabs() }
                delay(700L)
                true
            },
            NamedTask(ByteStringDecoder.decode(byteArrayOf(), 171)) {
                delay(700L)
                true
            },
        )
        return SearchResult(ByteStringDecoder.decode(byteArrayOf(), 240), "", tasks)
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 86)
        }
    }

}
