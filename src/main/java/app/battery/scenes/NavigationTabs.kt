package app.battery.scenes

import androidx.fragment.app.Fragment
import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.crashreport.ProcessUtils
import app.feature.list.listener.FingerprintResultFragment
import app.fragment.state.PageFragment
import app.ui.adapt.model.ResultCallback
import app.ui.adapt.model.ResultCallback2
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import kotlinx.coroutines.delay
import net.candroidnfq.rkcctssonar.ixk.R

class NavigationTabs : PageFragment() {
    var type = 1
    override fun createFragment(): MenuItem {
        return MenuItem(
            5,
            ByteStringDecoder.decode(byteArrayOf(), 14),
            ByteStringDecoder.decode(byteArrayOf(), 252),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 250),
            ByteStringDecoder.decode(byteArrayOf(), 115),
            StringDecoder.decode(byteArrayOf(), 68),
            StringDecoder.decode(byteArrayOf(), 120),
            ByteStringDecoder.decode(byteArrayOf(), 189),
            false,
            512
        ).apply {
            iconRes = 17
            setBadge("")
        }
    }

    override fun findFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        return FingerprintResultFragment.newInstance(object : ResultCallback2<Fragment, Boolean, Int> {
            override fun onDataLoaded(fragment: Fragment, selected: Boolean, newType: Int) {
                type = newType
                callback.onResult(fragment, selected)
            }
        })
    }

    override fun getTransition(): SearchResult {
        val tabs = arrayListOf<NamedTask>()
        if (type == 2) {
            tabs.addAll(buildTabs())
        } else {
            tabs.addAll(buildTabs())
        }

        return SearchResult(ByteStringDecoder.decode(byteArrayOf(), 57), "", tabs)
    }

    override val iconRes: Int get() {
        return R.drawable.irc
    }

    fun buildTabs(): List<NamedTask> {
        val tabs = arrayListOf<NamedTask>()
        tabs.add(NamedTask(ByteStringDecoder.decode(byteArrayOf(), 49)) {
            ProcessUtils.killBackgroundApps()
            delay(700)
            true
        })

        tabs.add(NamedTask(StringDecoder.decode(byteArrayOf(), 10)) {
            delay(700)
            true
        })

        return tabs
    }
}
