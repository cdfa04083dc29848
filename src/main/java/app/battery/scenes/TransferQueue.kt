/*
 * Builds a page that collects items from InstalledPackageLoader, adds up their duration field into
 * totalBytes, and shows that total as highlighted text. load resets the list and the total, fills
 * them through dao.onSuccess, then rewrites the fragment's label and footer with buildSummary and
 * buildDetail. createFragment calls the same two builders, so before any load they show a total of
 * zero. getTransition offers three tasks: the first hands each pending item to dao.onError and
 * subtracts its duration, while the other two only wait. isActive reads totalBytes, so its answer
 * depends on load having run.
 */
package app.battery.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.base.util.apk.SizeFormatter
import app.fragment.state.PageFragment
import app.packages.query.InstalledPackageLoader
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.adapt.model.Section
import support.text.StringDecoder
import kotlinx.coroutines.delay
import net.candroidnfq.rkcctssonar.ixk.R

class TransferQueue : PageFragment() {

    /**
     * Created lazily on first use, from two decoded strings.
     */
    val dao by lazy { InstalledPackageLoader(StringDecoder.decode(byteArrayOf(), 214), ByteStringDecoder.decode(byteArrayOf(), 252)) }
    val pendingItems = mutableListOf<Section>()
    var totalBytes = 0L
    companion object
    {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 199)
        }
    }

    /**
     * Summary and detail are built from totalBytes as it stands at the time of this call; load
     * replaces them later.
     */
    override fun createFragment(): MenuItem {
        return MenuItem(
            1,
            ByteStringDecoder.decode(byteArrayOf(), 105),
            ByteStringDecoder.decode(byteArrayOf(), 135),
            "",
            StringDecoder.decode(byteArrayOf(), 20),
            buildSummary(),
            StringDecoder.decode(byteArrayOf(), 63),
            StringDecoder.decode(byteArrayOf(), 248),
            buildDetail()
        ).apply { order = 11; badge = "" }
    }

    /**
     * Any Exception makes this return false, keeping whatever items and total were gathered before
     * the failure.
     */
    override suspend fun load(ctx: Any?): Boolean {
        return try {
            // Clearing first stops a repeated load from counting the same items twice.
            pendingItems.clear()
            totalBytes = 0L
            // Each delivered item is kept for the first task and its duration added to the running
            // total.
            dao.onSuccess { item ->
                pendingItems.add(item)
                totalBytes += item.duration
            }
            fragment.label = buildSummary()
            fragment.footer = buildDetail()
            true
        } catch (e: Exception) { false }
    }

    /**
     * Decodes a template around the formatted size, then marks the first occurrence of that size
     * text.
     */
    fun buildSummary(): CharSequence {
        // Number and unit are joined with no separator, and this exact string is later searched
        // for in the content.
        val fsize = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecodedWith(byteArrayOf(), 246, builder, fsize)
        val content = BuilderStringDecoder.finishDecoded(byteArrayOf(), 124, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 63))
        val keys = arrayOf<String?>(fsize)
        // Highlights the size inside the text: colored and bold.
        val spannable = SpannableString(content)
        // A parsed color of 0 skips all highlighting and returns the plain text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    // If the decoded text does not contain the size, the text is returned without
                    // any spans.
                    if (start < 0) {
                        return spannable
                    }
                    BuilderStringDecoder.setColorSpan(color, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val end = key.length + start
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    /**
     * Follows the same steps as buildSummary, with other decoded templates and a color taken from
     * a different decoder.
     */
    fun buildDetail(): CharSequence {
        val fsize = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        BuilderStringDecoder.appendWithDecoded(byteArrayOf(), 128, builder, fsize)
        val content = BuilderStringDecoder.finishDecoded(byteArrayOf(), 41, builder)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 30))
        val keys = arrayOf<String?>(fsize)
        // Highlights the size inside the text: colored and bold.
        val spannable = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    BuilderStringDecoder.setColorSpan(color, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val end = key.length + start
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    override val iconRes: Int
        get() = R.drawable.v58

    override fun getTransition(): SearchResult {
        val options = mutableListOf<NamedTask>()
        // Subtracting each duration lowers the total; for example, 25 MiB of items all passed to
        // onError leaves 0, so isActive turns false.
        options.add(NamedTask(ByteStringDecoder.decode(byteArrayOf(), 241)) {
            for (item in pendingItems) {
                dao.onError(item)
                totalBytes -= item.duration
            }
            // All three tasks wait 700 ms and then report success with true.
            delay(700)
            true
        })
        options.add(NamedTask(StringDecoder.decode(byteArrayOf(), 200)) {
            delay(700)
            true
        })
        options.add(NamedTask(StringDecoder.decode(byteArrayOf(), 100)) {
            delay(700)
            true
        })
        // The result carries a decoded title, an empty url and the three tasks in the order added.
        return SearchResult(
            title = StringDecoder.decode(byteArrayOf(), 235),
            url = "",
            items = options
        )
    }

    // Active once more than 20 MiB were found.
    override fun isActive(ctx: Any?): Boolean = totalBytes > 20 * 1024 * 1024
}
