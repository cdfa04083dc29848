/*
 * Supplies a page with a menu item and a list of named steps. createFragment builds the item from
 * decoded labels, flags and an order value. getTransition returns a SearchResult holding three
 * tasks that each wait 700 milliseconds and return true; only the first also calls
 * ProcessUtils.killBackgroundApps before waiting.
 */
package app.battery.scenes

import app.fragment.state.PageFragment
import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.crashreport.ProcessUtils
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import kotlinx.coroutines.delay
import net.candroidnfq.rkcctssonar.ixk.R

class MenuProvider : PageFragment() {
    override val iconRes: Int get() = R.drawable.e2b
    /**
     * A new item is built on each call, and order 15 is set after construction.
     */
    override fun createFragment() = MenuItem(
        2,
        ByteStringDecoder.decode(byteArrayOf(), 70),
        ByteStringDecoder.decode(byteArrayOf(), 181),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 96),
        StringDecoder.decode(byteArrayOf(), 226),
        ByteStringDecoder.decode(byteArrayOf(), 245),
        ByteStringDecoder.decode(byteArrayOf(), 153),
        "",
        false,
        512
    ).apply { order = 15 }

    override fun getTransition(): SearchResult {
        val actions = ArrayList<NamedTask>()

        actions.add(NamedTask(StringDecoder.decode(byteArrayOf(), 162)) {
            // The lambda returns true whatever this call does, unless it throws.
            ProcessUtils.killBackgroundApps()
            delay(700)
            true
        })

        actions.add(NamedTask(StringDecoder.decode(byteArrayOf(), 230)) {
            delay(700)
            true
        })

        actions.add(NamedTask(ByteStringDecoder.decode(byteArrayOf(), 197)) {
            delay(700)
            true
        })

        // Tasks stay in the order they were added.
        return SearchResult(ByteStringDecoder.decode(byteArrayOf(), 169), "", actions)
    }
}
