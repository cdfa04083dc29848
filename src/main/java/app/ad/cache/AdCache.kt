/*
 * Keeps per-key lists of wrapped native ads and decides whether a slot can show an ad. When the
 * shared `entries` cache has nothing usable, it falls back to ADManager's own readiness.
 * `hasAvailable` prunes discarded wrappers in place before checking for unlocked ones.
 * `getBestEntry` picks the highest-ecpm unlocked cached wrapper, or else wraps a ready param from
 * ADManager. Callers share one map through the lazy `instance`.
 */
package app.ad.cache

import app.ads.banner.AdRegistry
import app.ads.banner.ResourceCacheKey
import app.ad.holder.status.AdEntryList
import app.ad.holder.status.AdTypeKey
import app.ad.config2.AdHelper
import app.ad.core.feed.nativead.AdViewModel as NativeAdWrapper
import app.sdk.manager.helper.DrawLayoutUtils
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import support.text.StringDecoder
import java.util.Objects

class AdCache {

    /**
     * Keyed by `AdTypeKey.value`. The lists are mutated in place by `hasAvailable`.
     */
    @JvmField
    val entries: MutableMap<String, MutableList<NativeAdWrapper>> = mutableMapOf()

    /**
     * If `AdHelper.canShow` is false, only ADManager readiness counts. If it is true, readiness
     * short-circuits to true; otherwise discarded wrappers are released and removed, and the
     * result is whether any unlocked wrapper remains.
     */
    fun hasAvailable(param: AdTypeKey): Boolean {
        val entryList = AdHelper.canShow(param)
        return if (!entryList) isReady(param)
        else if (isReady(param)) true
        else {
            val key = param.value
            val availableEntries = entries[key]
            if (!availableEntries.isNullOrEmpty()) {
                // drop discarded ads before checking what is left
                val iterator = availableEntries.iterator()
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the list.
                while (iterator.hasNext()) {
                    val wrapper = iterator.next()
                    if (wrapper.adParam.isDiscarded) {
                        val tag = StringDecoder.decode(byteArrayOf(), 179)
                        val builder = StringBuilder()
                        BuilderStringDecoder.appendDecoded(byteArrayOf(), 241, builder, key)
                        ResourceCacheKey.info(tag,
                            builder.append(ByteStringDecoder.decode(byteArrayOf(), 35)).append(wrapper.ecpm).toString())
                        wrapper.release()
                        iterator.remove()
                    }
                }
            }
            // A list holding only entries with lockStatus 1 yields false here, just like a missing
            // key.
            !getUnlockedEntries(param.value).isNullOrEmpty()
        }
    }

    fun getUnlockedEntries(name: String): List<NativeAdWrapper>? {
        // Returns null when the key is absent, otherwise a new filtered list. Entries with
        // lockStatus 1 are excluded.
        return entries[name]?.filter { it.adParam.lockStatus != 1 }
    }

    fun getBestEntry(param: AdTypeKey): NativeAdWrapper? {
        var entry: NativeAdWrapper? = null
        val entryList = AdHelper.canShow(param)
        if (entryList) {
            // For ecpm values 5 and 8 this picks the 8 wrapper. An empty or absent list leaves
            // `entry` null.
            entry = getUnlockedEntries(param.value)?.maxByOrNull { it.ecpm }
        }
        // This wrapper is created fresh and not added to `entries`. Its status is updated only
        // when `canShow` allowed the cache lookup.
        if (entry == null) {
            val helper = DrawLayoutUtils.getInstance()
            // Throws NullPointerException before ADManager is queried if `getInstance` returns
            // null.
            Objects.requireNonNull(helper)
            val realAd = ADManager.getInstance().getReadyParam(param.name)
            if (realAd != null) {
                if (entryList) AdHelper.updateStatus(realAd, AdStatus.SHOW_SUCCESS)
                entry = NativeAdWrapper(param, realAd)
            }
        }
        return entry
    }

    fun isReady(param: AdTypeKey): Boolean {
        val helper = DrawLayoutUtils.getInstance()
        Objects.requireNonNull(helper)
        return ADManager.getInstance().isADReady(param.name)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first access still builds one
         * cache.
         */
        val instance by lazy { AdCache() }
    }

    fun getConfigItems(list: AdEntryList, type: Int): List<AdTypeKey>? {
        // Type 1 uses tags, type 2 uses ids, and any other value uses names.
        val configItems = when (type) {
            1 -> AdRegistry.getInstance().tags
            2 -> AdRegistry.getInstance().ids
            else -> AdRegistry.getInstance().names
        }
        // An empty source gives null. Names that `findEntry` cannot resolve are dropped, so the
        // list may still be empty.
        return if (configItems.isEmpty()) null
        else configItems.mapNotNull { name ->
            list.findEntry(name, type)
        }
    }

}
