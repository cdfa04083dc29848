/*
 * Shows a cache-cleaning page whose total size comes from summing the durations of sections
 * delivered by a lazily built package loader. load fills entries and totalBytes, then rewrites the
 * page's label and footer. getTransition offers three timed steps, and only the first one acts on
 * the loaded entries. isActive and both size texts read totalBytes, so they reflect the most
 * recent load or clean step.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.style.StyleSpan
import app.fragment.state.PageFragment
import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.base.util.apk.SizeFormatter
import app.ui.adapt.model.Section
import app.network.callback.ResponseHandler as CacheStore
import app.packages.query.InstalledPackageLoader
import app.codec.StringCodec
import app.strings.builder.core.BuilderStringDecoder
import kotlinx.coroutines.delay
import app.ui.adapt.model.Consumer
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class CacheCleaner : PageFragment() {
    /**
     * Running sum of the loaded sections' durations: load adds to it, the first clean step
     * subtracts from it, and isActive compares it to a threshold.
     */
    private var totalBytes = 0L
    /**
     * Built on first access, from either load or the first clean step, and then reused.
     */
    private val cacheManager = lazy {
        InstalledPackageLoader(StringDecoder.decode(byteArrayOf(), 164), StringCodec.decode(byteArrayOf(), 21))
    }
    private val entries = mutableListOf<Section>()

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 7)
        }
    }

    /**
     * Called before any load has run, so the summary and detail are built from a totalBytes of 0;
     * load replaces both later.
     */
    override fun createFragment(): MenuItem {
        return MenuItem(1,
            StringCodec.decode(byteArrayOf(), 133),
            StringCodec.decode(byteArrayOf(), 237),
            "",
            StringDecoder.decode(byteArrayOf(), 10),
            buildSizeSummary(),
            StringCodec.decode(byteArrayOf(), 248),
            StringCodec.decode(byteArrayOf(), 152),
            buildSizeDetail()
        ).apply {
            iconRes = 19
            badge = ""
        }
    }

    /**
     * Each step suspends for 700 ms and then reports true, so the three steps take about 2.1 s in
     * all.
     */
    override fun getTransition(): SearchResult {
        val tasks = mutableListOf<NamedTask>()
        tasks.add(NamedTask(StringDecoder.decode(byteArrayOf(), 131)) {
            // Hands each entry back to the store and subtracts its duration; for entries of 5 and
            // 7, totalBytes drops from 12 to 0.
            for (item in entries) {
                (cacheManager.value as CacheStore).onError(item)
                totalBytes -= item.duration
            }
            delay(700); true
        })
        tasks.add(NamedTask(StringCodec.decode(byteArrayOf(), 133)) {
            delay(700); true
        })
        tasks.add(NamedTask(StringDecoder.decode(byteArrayOf(), 187)) {
            delay(700); true
        })
        return SearchResult(
            StringCodec.decode(byteArrayOf(), 49),
            "",
            tasks
        )
    }

    override suspend fun load(callback: Any?): Boolean {
        // Any exception makes the result false and may leave entries only partly filled.
        return try {
            // Clearing both values first keeps a repeated load from counting sections twice.
            entries.clear()
            totalBytes = 0L
            (cacheManager.value as CacheStore).onSuccess(Consumer { item ->
                entries.add(item)
                totalBytes += item.duration
            })
            // Runs after the consumer has summed every section, so both texts show the final
            // total.
            getFragment().label = buildSizeSummary()
            getFragment().footer = buildSizeDetail()
            true
        } catch (e: Exception) { false }
    }

    /**
     * True only above 20 × 1024 × 1024 = 20,971,520; exactly that value counts as inactive.
     */
    override fun isActive(callback: Any?): Boolean = totalBytes > (20 * 1024 * 1024)

    /**
     * Puts the formatted size into a decoded template, then colors and bolds that size wherever it
     * first appears.
     */
    private fun buildSizeSummary(): CharSequence {
        val size = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 209, builder, size)
        val text = BuilderStringDecoder.finishText(byteArrayOf(), 0, builder)
        return text.colorSpan(Color.parseColor(StringCodec.decode(byteArrayOf(), 109)), size)
    }

    /**
     * Works like buildSizeSummary but with a different template and color.
     */
    private fun buildSizeDetail(): CharSequence {
        val size = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 17, builder, size)
        val text = BuilderStringDecoder.completeText(byteArrayOf(), 47, builder)
        return text.colorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 187)), size)
    }

    // Colors and bolds the first occurrence of each key; stops at the first key that is not found
    private fun String.colorSpan(color: Int, vararg keys: String?): CharSequence {
        val spannable = SpannableString(this)
        // A color of 0 skips every span, so the plain text comes back unstyled.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    BuilderStringDecoder.setColorSpan(color, spannable, start, key.length + start, 33)
                    val end = key.length + start
                    spannable.setSpan(StyleSpan(1), start, end, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Always returns the cache-clean drawable.
     */
    override val iconRes: Int get() = R.drawable.ic_cache_clean
}
