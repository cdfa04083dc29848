package app.battery.scenes

import androidx.fragment.app.Fragment
import app.cache.model.LauncherItem
import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.fragment.state.PageFragment
import app.tutorial.guide.GuideFragment
import app.ui.adapt.model.ResultCallback
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import app.strings.codec.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.strings.StringDecoder

class PageTabsProvider : PageFragment() {

    @JvmField
    val cachedItems = AtomicReference<List<LauncherItem>?>(null)

    override fun getFragmentMenu(): MenuItem = MenuItem(
        appId = 1,
        appName = ByteStringDecoder.decode(byteArrayOf(), 204),
        extraJson = StringDecoder.decode(byteArrayOf(), 244),
        nativeEventName = "",
        mainShowName = StringDecoder.decode(byteArrayOf(), 97),
        runtimeSecond = StringDecoder.decode(byteArrayOf(), 140),
        videoRotationList = StringDecoder.decode(byteArrayOf(), 180),
        upgradeToken = ByteStringDecoder.decode(byteArrayOf(), 113),
        signMainLink = "",
        openFaceTime = false,
        realIconRes = 512
    ).apply { sortOrder = 18 }

    override fun provideGuideFragment(andThen: ResultCallback<Fragment, Boolean>): Fragment {
        return GuideFragment.newInstance().apply { pendingCallback = andThen }
    }

    override suspend fun load(options: Any?): Boolean {
        return withContext(Dispatchers.IO) { fetchTabs() }
    }

    override fun isActive(options: Any?): Boolean = (getCachedItems()?.size ?: 0) >= 3

    fun getCachedItems(): List<LauncherItem>? = cachedItems.get()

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
