/*
 * Gates ad refreshes with counters and timestamps kept in AdRecordStore. A RefreshSource supplies
 * the limits: a count cap, a page key that holds either an interval in seconds or a start/end
 * pair, and a TTL. A PageLoader reads and writes the persisted counters. shouldRefresh checks a
 * stored record against the cap and resets it daily, checkExpiry compares time since the last
 * history entry with the TTL, and refreshWithTtl picks interval gating (refresh) or count-range
 * gating (refreshPages). Unless touch is true, refresh and refreshPages also bump the persisted
 * counters, so each call records an attempt.
 */
package app.ads.core.limit.refresh

import app.proxy.config.AppProxy
import app.ads.core.main.history.AdHistory
import app.common.util.base.data.model.AwardResponse
import app.common.util.base.data.model.store.AdRecordStore
import app.sdk.ads.core.util.logging.AdLogger.Logger
import java.util.Calendar
import kotlin.Pair
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * Every method is a suspend function and works only through the one source and loader given here.
 */
class PeriodicAdLoader(
    private val source: RefreshSource,
    private val loader: PageLoader,
    private val logger: Logger
) {

    /**
     * Each save method returns the value it actually stored, or 0 when the implementation skips
     * storing.
     */
    interface PageLoader {
        suspend fun loadCount(): Int
        suspend fun saveCount(count: Int): Int
        suspend fun loadStoredCount(): Int
        suspend fun loadTimestamp(): Long
        suspend fun saveTimestamp(ts: Long): Long
        suspend fun storePage(index: Int): Int
        val key: String
    }

    interface RefreshSource {
        val count: Int
        val url: String
        val pageKey: String
        val ttlSeconds: Long
        val pageRange: Pair<Int, Int>
    }

    /**
     * Derives url and pageRange from pageKey, caching the url in state so it is rebuilt only when
     * pageKey changes.
     */
    abstract class BaseRefreshSource : RefreshSource {
        val state = SourceState()
        override val url: String
            get() {
                val key = pageKey
                // A cache hit returns the url computed for this same pageKey on an earlier call.
                if (state.key == key) return state.url
                var result = oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 66)
                // A key containing '#' takes this branch whatever else it holds, and the result is
                // cached.
                if (key.indexOf('#') != -1) {
                    val marked = oOooOoO.oo0oOO(byteArrayOf(), 104)
                    state.key = key
                    state.url = marked
                    return marked
                }
                // A positive integer key such as "30" selects another url and caches it; "0", "-5"
                // or non-numeric keys return the default without caching, so it is rebuilt on
                // every call.
                val number = key.toLongOrNull()
                if (number != null && number > 0L) {
                    result = oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 79)
                    state.key = key
                    state.url = result
                }
                return result
            }
        override val ttlSeconds: Long
            get() = AppProxy.appConfig.getSdkSession()?.bCfg?.delayValue ?: 60L
        override val pageRange: Pair<Int, Int>
            get() {
                val key = pageKey
                // Each of the first two pieces is parsed as an Int, with 0 for an unparsable
                // piece, so pieces "2" and "x" give 2 to 0; an empty key or fewer than two pieces
                // gives 0 to 0.
                val parts = if (key.isNotEmpty()) key.split(*charArrayOf()) else null
                return if (parts != null && parts.size >= 2) {
                    val start = parts[0].toIntOrNull() ?: 0
                    val end = parts[1].toIntOrNull() ?: 0
                    start to end
                } else {
                    0 to 0
                }
            }

        class SourceState {
            var key: String = ""
            var url: String = oOooOoO.oo0oOO(byteArrayOf(), 139)
        }
    }

    /**
     * Backs PageLoader with AdRecordStore; subclasses name the keys, and an empty key name turns
     * the matching read into a 0 and the matching write into a no-op returning 0.
     */
    abstract class AbstractPageLoader : PageLoader {
        override val key: String
            get() = baseKey

        override suspend fun loadTimestamp(): Long {
            return loadTimestampImpl()
        }

        override suspend fun saveTimestamp(ts: Long): Long {
            return saveTimestampImpl(ts)
        }

        override suspend fun storePage(index: Int): Int {
            return storePageImpl(index)
        }

        override suspend fun loadCount(): Int {
            return loadCountImpl()
        }

        override suspend fun saveCount(count: Int): Int {
            return saveCountImpl(count)
        }

        override suspend fun loadStoredCount(): Int {
            return loadStoredCountImpl()
        }


        /**
         * timestampKey serves load/saveTimestamp, countKey serves load/saveCount, and namespace
         * serves both storePage (written with setCount) and loadStoredCount (read with readInt).
         */
        abstract val timestampKey: String
        abstract val countKey: String
        abstract val namespace: String
        abstract val baseKey: String

        /**
         * Set by register; no method in this class reads it.
         */
        var request: ads.page.PageRequest? = null

        fun register(request: ads.page.PageRequest) {
            this.request = request
        }

        private suspend fun loadTimestampImpl(): Long {
            if (timestampKey.isEmpty()) return 0L
            return AdRecordStore.getInstance().getTime(timestampKey, 0L).await()
        }

        private suspend fun saveTimestampImpl(ts: Long): Long {
            if (timestampKey.isEmpty()) return 0L
            // A ts of zero or less means "now", which is how refresh stamps the current time by
            // passing 0L.
            val value = if (ts <= 0L) System.currentTimeMillis() else ts
            AdRecordStore.getInstance().setTime(timestampKey, value).await()
            return value
        }

        private suspend fun storePageImpl(index: Int): Int {
            if (namespace.isEmpty()) return 0
            AdRecordStore.getInstance().setCount(namespace, index).await()
            return index
        }

        private suspend fun loadCountImpl(): Int {
            if (countKey.isEmpty()) return 0
            return AdRecordStore.readInt(countKey, 0)
        }

        private suspend fun saveCountImpl(count: Int): Int {
            if (countKey.isEmpty()) return 0
            AdRecordStore.writeInt(countKey, count)
            return count
        }

        private suspend fun loadStoredCountImpl(): Int {
            if (namespace.isEmpty()) return 0
            return AdRecordStore.readInt(namespace, 0)
        }


    }

    /**
     * Returns true at once when there is no cap (count <= 0) or no record key.
     */
    suspend fun shouldRefresh(): Boolean {
        val count = source.count
        if (count <= 0) return true
        val key = loader.key
        if (key.isEmpty()) return true
        val storedResult = AdRecordStore.getInstance().findRecord(key)
            .defaultIfEmpty(AwardResponse(""))
        val stored = storedResult.await()
        val lastUpdate = stored.updatedAt
        // An id of 0 marks the empty default record, whose count is treated as 0.
        val storedCount = if (stored.id != 0L) stored.count else 0
        // A stored count at or under the cap allows the refresh: cap 5 with stored 3 or 5 returns
        // true, while stored 6 goes on to the date check.
        if (storedCount <= count) {
            // undo the chained XOR on the message bytes
            val bs = byteArrayOf()
            support.text.StringDecoder.decodeInPlace(bs, 227)
            logger.info("${String(bs, Charsets.UTF_8)} $storedCount${oOooOoO.oo0oOO(byteArrayOf(), 30)}$count")
            return true
        }
        // An update time below 1000 ms is treated as never set.
        if (lastUpdate < 1000L) return true
        val now = Calendar.getInstance()
        val last = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        last.timeInMillis = lastUpdate
        // Compares only the day-of-year field of now and the last update, both in the default time
        // zone.
        if (now.get(Calendar.DAY_OF_YEAR) != last.get(Calendar.DAY_OF_YEAR)) {
            // a new day started: reset the stored count in the background
            GlobalScope.launch {
                AdRecordStore.getInstance().setCount(key, 0).await()
                val bs = byteArrayOf()
                support.text.StringDecoder.decodeInPlace(bs, 128)
                logger.info(String(bs, Charsets.UTF_8))
            }
            return true
        }
        val bs = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bs, 227)
        logger.info("${String(bs, Charsets.UTF_8)} $storedCount${oOooOoO.oo0oOO(byteArrayOf(), 98)}$count")
        // Reached only on the same day with the stored count above the cap.
        return false
    }

    /**
     * The touch flag passes straight through to the chosen method.
     */
    suspend fun refreshWithTtl(touch: Boolean): Boolean {
        return if (source.url == oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 223)) {
            refresh(touch)
        } else {
            refreshPages(touch)
        }
    }

    /**
     * A TTL of zero or less always counts as expired.
     */
    suspend fun checkExpiry(): Boolean {
        val ttl = source.ttlSeconds
        if (ttl <= 0L) {
            val bs = byteArrayOf()
            // Runs from the last byte down so each byte is XORed with its predecessor before that
            // predecessor is changed.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bs, 247)
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }
        val expired = AdHistory.lastTime()
            .map { last ->
                val now = System.currentTimeMillis()
                // abs makes a last time in the future count as elapsed too, and integer division
                // truncates: TTL 60 with 60.9 s elapsed gives 60, which is not greater than 60, so
                // not expired.
                val elapsed = Math.abs(now - last) / 1000L
                val passed = elapsed > ttl
                if (!passed) {
                    logger.debug(
                        "${oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 3)}$ttl" +
                            "${oOooOoO.oo0oOO(byteArrayOf(), 128)}$elapsed"
                    )
                }
                passed
            }
            .onErrorReturnItem(true)
            .await()
        return expired
    }

    suspend fun refreshPages(touch: Boolean): Boolean {
        val range = source.pageRange
        val start = range.first
        val end = range.second
        // count keeps the value read before the increment below, and both checks compare that
        // earlier value.
        val count = loader.loadCount()
        if (!touch) loader.saveCount(count + 1)
        val storedCount = loader.loadStoredCount()
        val builder = StringBuilder()
        builder.append(start)
        oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oooo000o(byteArrayOf(), 115, builder, end)
        logger.info(
            builder.append(oOooOoO.oo0oOO(byteArrayOf(), 6)).append(count)
                .append(oOooOoO.oo0oOO(byteArrayOf(), 154)).append(storedCount).append(']').toString()
        )
        // With start 3, a count of 2 read before this call's increment fails.
        if (count < start) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bs, 66)
            logger.warn("${String(bs, Charsets.UTF_8)} $start:$count")
            return false
        }
        // The stored page count moves on only after the start check passes.
        if (!touch) loader.storePage(storedCount + 1)
        // storedCount is the value read before storePage, so with end 2 stored values 0, 1, 2, 3
        // give pass, fail, fail, pass, letting one call in every end + 1 through; an end of zero
        // or less skips this check.
        if (end > 0 && storedCount % (end + 1) != 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bs, 17)
            logger.warn("${String(bs, Charsets.UTF_8)} $end:$storedCount")
            return false
        }
        return true
    }

    suspend fun refresh(touch: Boolean): Boolean {
        // The page key is seconds, so "30" gives 30000 ms; a non-numeric key gives 0, which never
        // blocks.
        val interval = (source.pageKey.toLongOrNull() ?: 0L) * 1000L
        val count = loader.loadCount()
        // The count rises even when the interval check below fails, so blocked attempts are
        // counted too.
        if (!touch) loader.saveCount(count + 1)
        val lastTimestamp = loader.loadTimestamp()
        val elapsed = Math.abs(System.currentTimeMillis() - lastTimestamp)
        // With a 30000 ms interval and the last stamp 10 s ago, elapsed is 10000 and the call
        // fails; abs treats a future stamp the same way.
        if (elapsed < interval) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bs, 23)
            logger.warn(
                "${String(bs, Charsets.UTF_8)}" +
                    "${oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 179)}$elapsed" +
                    "${oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 185)}$interval]"
            )
            return false
        }
        // The stored page count and timestamp change only after the interval check passes.
        val storedCount = loader.loadStoredCount()
        if (!touch) loader.storePage(storedCount + 1)
        // Passing 0L stores the current time as the new interval start.
        if (!touch) loader.saveTimestamp(0L)
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(bs, 245)
        logger.info(
            "${String(bs, Charsets.UTF_8)}" +
                "${oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 168)}$elapsed" +
                "${oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 160)}$interval" +
                "${oOooOoO.oo0oOO(byteArrayOf(), 131)}$count" +
                "${oOooOoO.oo0oOO(byteArrayOf(), 96)}$storedCount]"
        )
        return true
    }

    /**
     * With touch false a stored 4 becomes 5; with touch true the count is set to 1 whatever was
     * stored.
     */
    suspend fun touchKey(touch: Boolean) {
        val key = loader.key
        val count = if (touch) {
            0
        } else {
            AdRecordStore.getInstance().getCount(key, 0).await()
        }
        AdRecordStore.getInstance().setCount(key, count + 1).await()
    }
}
