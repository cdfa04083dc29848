/*
 * Supplies a page fragment's menu entry and a list of three named suspend steps. The first step
 * kills background apps and writes the kill count into the fragment's subtitle. Each step then
 * suspends for 700 ms and returns true.
 */
package app.battery.scenes

import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.fragment.state.PageFragment
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay
import support.text.StringDecoder

class SidebarProvider : PageFragment() {

    override fun createFragment(): MenuItem {
        return MenuItem(
            1,
            StringDecoder.decode(byteArrayOf(), 204),
            ByteStringDecoder.decode(byteArrayOf(), 15),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 27),
            ByteStringDecoder.decode(byteArrayOf(), 238),
            StringDecoder.decode(byteArrayOf(), 220),
            ByteStringDecoder.decode(byteArrayOf(), 39),
            ""
        ).apply {
            this.order = 7
        }
    }

    override val iconRes: Int get() = net.candroidnfq.rkcctssonar.ixk.R.drawable.xea

    override fun getTransition(): SearchResult {
        val items = mutableListOf<NamedTask>()

        items.add(NamedTask(ByteStringDecoder.decode(byteArrayOf(), 16)) {
            val killedCount = app.crashreport.ProcessUtils.killBackgroundApps()
            // The subtitle wraps the returned kill count between two decoded text pieces.
            fragment.subtitle = StringDecoder.decode(byteArrayOf(), 247) + killedCount + StringDecoder.decode(byteArrayOf(), 19)
            delay(700)
            true
        })

        // This step and the next only suspend for 700 ms and then return true.
        items.add(NamedTask(StringDecoder.decode(byteArrayOf(), 229)) {
            delay(700)
            true
        })

        items.add(NamedTask(StringDecoder.decode(byteArrayOf(), 179)) {
            delay(700)
            true
        })

        // The result holds the three steps in the order they were added, under a decoded title.
        return SearchResult(ByteStringDecoder.decode(byteArrayOf(), 191), "", items)
    }
}
