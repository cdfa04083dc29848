/*
 * Holds one shared `started` flag and three helpers. `loadValue` reads a string from the store,
 * logs it and wraps it in a `SlotKey`. `requestPositions` runs `RequestPositions` for the config's
 * slot list on the IO dispatcher. `startRefresh` checks that the registry's current slots result
 * succeeded and that `mainShown` is set, then marks `started`. It then launches a coroutine on
 * Main that waits five seconds, gathers ad types from cache config items 0, 1 and 2, and enqueues
 * a load task for each type with no available ad.
 */
package app.ad.config2

import app.ad.cache.AdCache
import app.ad.cache.AdLoadTask
import app.ad.holder.SlotKey
import app.ad.holder.status.AdLoadConfig
import app.ad.holder.status.AdTypeKey
import app.ad.provider.ActivityTracker
import app.ads.banner.AdRegistry
import app.ads.banner.ResourceCacheKey
import ad.loader.strategy.AdLoadManager
import ad.loader.task.AdLoadable
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.storage.kv.core.store.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigHelper {

    /**
     * Set to true only by `startRefresh` once both of its checks pass, and never reset here, so
     * every later call returns null.
     */
    @JvmField
    var started = AtomicBoolean(false)

    /**
     * Reads the slot key from the key-value store.
     */
    suspend fun loadValue(store: KeyValueStore): SlotKey {
        val raw = store.getString(StringDecoder.decode(byteArrayOf(), 68), "")
        // The raw value is logged and then wrapped unchanged.
        ResourceCacheKey.info(StringDecoder.decode(byteArrayOf(), 49), ByteStringDecoder.decode(byteArrayOf(), 252) + raw)
        return SlotKey(raw)
    }

    /**
     * Runs the position request for the position list of the ad config.
     */
    suspend fun requestPositions(config: ADConfig): Any? {
        val slots = config.o0O00000
        // A null or empty list throws instead of returning null, so callers must handle the
        // exception.
        if (slots == null || slots.isEmpty()) {
            throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 15))
        }
        val dispatcher = Dispatchers.IO
        val block = RequestPositions(slots)
        // Suspends the caller until the block finishes on IO and returns its result as `Any?`.
        return withContext(dispatcher, block)
    }

    /**
     * Starts the one-time refresh: after a delay, queues load tasks for the cached ad types
     * that have no available ad. Returns null when already started or when a precondition fails.
     */
    fun startRefresh(): Job? {
        if (started.get()) return null

        val slots = AdRegistry.getInstance().slots
        val result = slots.current()
        // A null result takes the same path as a failed one, and the log then shows `null` for
        // `isSuccess`.
        if (result == null || !result.isSuccess()) {
            ResourceCacheKey.warn(
                ByteStringDecoder.decode(byteArrayOf(), 230),
                BuilderStringDecoder.appendDecoded(byteArrayOf(), 197, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 47)).append(result?.isSuccess()))
            )
            return null
        }

        val tracker = ActivityTracker.Companion.instanceProvider
        val mainShown = tracker.value.mainShown.get()
        if (!mainShown) {
            ResourceCacheKey.warn(
                ByteStringDecoder.decode(byteArrayOf(), 182),
                BuilderStringDecoder.appendDecoded(byteArrayOf(), 119, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 163)).append(mainShown))
            )
            return null
        }

        // Set before launching, so the refresh counts as started even if the coroutine later finds
        // nothing to load.
        started.set(true)
        val refresh: suspend () -> Unit? = {
            delay(5000L)

            val cache = AdCache.Companion.instance
            val registry = AdRegistry.getInstance()

            val configProducer = run {
                if (!registry.initialized) {
                    ResourceCacheKey.info(StringDecoder.decode(byteArrayOf(), 83), StringDecoder.decode(byteArrayOf(), 190))
                    // Returning null here makes the log below print `null` as the size and skips
                    // enqueueing.
                    return@run null
                }

                val slotProvider = registry.peekSlot()
                if (slotProvider == null) {
                    ResourceCacheKey.info(ByteStringDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 71))
                    return@run null
                }

                // The set merges types listed under more than one index and keeps first-seen
                // order, so a type found under both 0 and 2 is queued once.
                val resolvedAdTypes = LinkedHashSet<AdTypeKey>()
                cache.getConfigItems(slotProvider, 0)?.let { resolvedAdTypes.addAll(it) }
                cache.getConfigItems(slotProvider, 1)?.let { resolvedAdTypes.addAll(it) }
                cache.getConfigItems(slotProvider, 2)?.let { resolvedAdTypes.addAll(it) }

                if (resolvedAdTypes.isEmpty()) {
                    null
                } else {
                    // Only ad types without an available ad get a load task
                    val tasks = ArrayList<AdLoadable>()
                    for (adType in resolvedAdTypes) {
                        if (!cache.hasAvailable(adType)) {
                            val config = AdLoadConfig(adType.name)
                            tasks.add(AdLoadTask(loadConfig = config, param = adType, callback = null))
                        }
                    }
                    tasks
                }
            }

            ResourceCacheKey.info(StringDecoder.decode(byteArrayOf(), 133), ByteStringDecoder.decode(byteArrayOf(), 166) + (configProducer?.size) + ']')

            configProducer?.let {
                for (loadable in it) {
                    AdLoadManager.getInstance().enqueue(loadable)
                }
            }
        }
        // Running on Main is fine because `delay` suspends rather than blocks, and the returned
        // Job lets the caller cancel the refresh during the wait.
        return GlobalScope.launch(Dispatchers.Main) { refresh() }
    }
}
