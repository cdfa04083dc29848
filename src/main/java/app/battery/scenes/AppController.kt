/*
 * Supplies a page's menu entry and a three-step task list. The menu item is built from decoded
 * text and given order 2. The transition result wraps the tasks under a decoded title with an
 * empty url. Only the first task does work beyond waiting: it kills background apps and writes the
 * kill count and a random number into the inherited fragment's subtitle.
 */
package app.battery.scenes

import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.crashreport.ProcessUtils
import app.fragment.state.PageFragment
import support.text.StringDecoder
import kotlin.random.Random
import kotlinx.coroutines.delay
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.TextDecoder

class AppController : PageFragment() {
    override fun createFragment(): MenuItem {
        val item = MenuItem(
            1,
            StringDecoder.decode(byteArrayOf(), 138),
            StringDecoder.decode(byteArrayOf(), 125),
            "",
            StringDecoder.decode(
                byteArrayOf(),
                58
            ),
            TextDecoder.decode(byteArrayOf(), 115),
            TextDecoder.decode(byteArrayOf(), 182),
            TextDecoder.decode(byteArrayOf(), 144),
            ""
        )
        item.order = 2
        return item
    }

    override fun getTransition(): SearchResult
        {

            // Each task waits 700 ms and reports success; the first one also updates the subtitle.
            val t = ArrayList<NamedTask>()
            t.add(NamedTask(TextDecoder.decode(byteArrayOf(), 72)) {
                val kills = ProcessUtils.killBackgroundApps()
                // The range is inclusive, so the value is from 15 to 25. For example, 4 kills and
                // a value of 18 give a subtitle of decoded text, 4, decoded text, 18, decoded
                // text.
                val pages = (15..25).random(Random.Default)
                // The subtitle is written before the delay, so the text is already shown while
                // this step is still waiting.
                fragment.subtitle =
                    TextDecoder.decode(byteArrayOf(), 136) + kills + TextDecoder.decode(byteArrayOf(), 240) + pages + StringDecoder.decode(byteArrayOf(), 89)
                delay(700)
                true
            })

            t.add(NamedTask(StringDecoder.decode(byteArrayOf(), 1)) {
                delay(700)
                true
            })

            t.add(NamedTask(TextDecoder.decode(byteArrayOf(), 24)) {
                delay(700)
                true
            })


            return SearchResult(
                title = TextDecoder.decode(byteArrayOf(), 67),
                url = "",
                items = t
            )
        }

    override val iconRes: Int
        get() = R.drawable.ic_scene
}
