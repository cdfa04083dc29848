/*
 * Routes ad load requests to one PeriodicAdLoader per ad slot name. Callers go through enqueue,
 * which marks each item as started, queues it and drains the queue. Draining gives items blocked
 * by a registry load filter a LOAD_FAILED status and hands the rest to the loader for their slot,
 * creating that loader the first time the slot appears.
 */
package ad.loader.strategy

import app.ad.common.base.core.LogChannel
import app.ads.banner.AdSlotRegistry
import app.ad.common.base.log.log
import ad.loader.task.AdLoadable
import ad.core.impl.manager.loader.strategy.PeriodicAdLoader
import app.ad.queue.MessageQueue
import com.vellafen.apiimpl.ad.entity.AdStatus
import support.text.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadManager private constructor() {
    val loaders = ConcurrentHashMap<String, PeriodicAdLoader>()
    val queue = MessageQueue<AdLoadable>()
    /**
     * Set while drainQueue runs. A nested call on the same thread sees it set and returns, and its
     * item stays queued for the loop already running, which keeps polling until the queue is
     * empty.
     */
    var isDispatching = AtomicBoolean(false)

    companion object {
        private val lazyInstance by lazy { AdLoadManager() }

        init {
            StringDecoder.decode(byteArrayOf(), 66)
        }

        fun getInstance(): AdLoadManager = lazyInstance
    }

    @Synchronized
    fun drainQueue() {
        if (isDispatching.get()) return
        isDispatching.set(true)

        // 处理队列中的广告加载项
        while (true) {
            val item = queue.items.poll() ?: break
            if (!isLoadable(item)) {
                item.onStatus(AdStatus.LOAD_FAILED)
                continue
            }
            // An item whose slot name is null or empty gets no loader and is dropped here without
            // any status.
            val loader = getOrCreateManager(item) ?: continue
            loader.pendingTasks.items.add(item)
            // The item is already in the loader's pending tasks when load(false) runs.
            loader.load(false)
        }

        isDispatching.set(false)
    }

    fun getOrCreateManager(adLoadable: AdLoadable): PeriodicAdLoader? {
        // A null slot, a null name or an empty name all return null.
        val placementId = adLoadable.getAdSlot()?.name?.takeIf { it.isNotEmpty() } ?: return null

        // All getOrPut calls run under this lock, so each slot name maps to exactly one loader
        // even when threads race.
        return synchronized(this) {
            loaders.getOrPut(placementId) { PeriodicAdLoader(placementId) }
        }
    }

    fun enqueue(adLoadable: AdLoadable) {
        // LOAD_START is reported before queueing, so a blocked item goes from LOAD_START to
        // LOAD_FAILED.
        adLoadable.onStatus(AdStatus.LOAD_START)
        queue.items.add(adLoadable)
        drainQueue()
    }

    fun isLoadable(adLoadable: AdLoadable): Boolean {
        // 任一过滤器返回 true 即拦截本次加载
        val blocker = AdSlotRegistry.getInstance().loadFilters.firstOrNull { filter ->
            val blocked = filter.test(adLoadable.getAdSlot()!!)
            if (blocked) {
                LogChannel.DEFAULT.log(
                    StringDecoder.decode(byteArrayOf(), 169),
                    StringDecoder.decode(byteArrayOf(), 146) + adLoadable.getAdSlot()
                )
            }
            blocked
        }
        return blocker == null
    }
}
