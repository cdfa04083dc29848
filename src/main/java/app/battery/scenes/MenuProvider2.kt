/*
 * Builds a page whose menu entry and step titles come from decoded byte arrays, with a drawable
 * icon and an order of 5. Its transition is a search result holding three named tasks. The first
 * kills background apps and shows the returned count in the subtitle of `fragment`. Each task
 * suspends for 700 ms and returns true.
 */
package app.battery.scenes

import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.crashreport.ProcessUtils
import app.util.codec.StringCipher
import app.fragment.state.PageFragment
import kotlinx.coroutines.delay
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class MenuProvider2 : PageFragment() {

    override fun createFragment(): MenuItem = MenuItem(1,
        StringDecoder.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 155),
        "", StringDecoder.decode(byteArrayOf(), 82), StringDecoder.decode(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 117),
        StringDecoder.decode(byteArrayOf(), 97), ""
    ).apply { order = 5 }

    override val iconRes: Int get() = R.drawable.szz

    override fun getTransition(): SearchResult = SearchResult(
        StringCipher.decode(byteArrayOf(), 227), "", arrayListOf(
            NamedTask(
                StringDecoder.decode(byteArrayOf(), 162), kill@{
                    val killedCount = ProcessUtils.killBackgroundApps()
                    // With a count of 3, the subtitle is the first decoded string, then "3", then
                    // the second decoded string.
                    fragment.subtitle = StringDecoder.decode(byteArrayOf(), 190) + killedCount + StringDecoder.decode(byteArrayOf(), 29)
                    // Run one after another, the three tasks take at least 2.1 s.
                    delay(700L)
                    return@kill true
                }), NamedTask(StringCipher.decode(byteArrayOf(), 14), {
                delay(700L)
                return@NamedTask true
            }), NamedTask(
                StringDecoder.decode(byteArrayOf(), 203), {
                    delay(700L)
                    return@NamedTask true
                })
        )
    )

}
