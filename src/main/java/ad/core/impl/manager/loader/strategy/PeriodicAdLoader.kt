/*
 * Drives ad loading for one placement, one request at a time. `load` takes the next queued
 * `AdLoadable`, or builds a preload task when `retry` is set and the queue is empty. A queued
 * `AdInfoLoader` is served straight from `AdCache` when a best entry exists. Otherwise the task
 * goes to `ADManager` under the `isLoading` flag, with a `PeriodicAdLoadTask` registered in
 * `ADSessionManager` as its callback. That callback's status events call `reload`, which re-enters
 * `load`, so the queue drains as a chain of loads.
 */
package ad.core.impl.manager.loader.strategy

import app.ads.banner.AdSlotRegistry
import app.ad.common.base.core.LogChannel
import app.ad.holder.status.AdLoadConfig
import app.ad.common.base.log.log
import app.ad.cache.AdCache
import app.ad.cache.AdLoadTask as PreloadAdTask
import ad.loader.task.AdLoadTask as AdInfoLoader
import ad.loader.task.AdLoadable
import ad.timeout.callback.AdLoadTask
import app.ad.queue.MessageQueue
import ad.sdk.wrapper.session.ADSessionManager
import app.sdk.ad.error.AdLoadError
import app.util.codec.StringCipher
import android.text.TextUtils
import android.util.Log
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder

/**
 * 周期性广告加载器
 */
class PeriodicAdLoader(val placementId: String) {

    /**
     * Ends with the placement id and a closing bracket, so log lines can be told apart per
     * placement.
     */
    val logTag = "${StringDecoder.decode(byteArrayOf(), 116)}${placementId}]"
    /**
     * Waiting tasks in arrival order: `load` takes the head with `poll` and puts a deferred
     * `AdInfoLoader` back at the tail with `add`.
     */
    val pendingTasks: MessageQueue<AdLoadable> = MessageQueue()
    /**
     * Set just before handing a task to `ADManager`; in this class it is cleared only when the
     * callback sees ordinal 4. While it is set, failed tasks are re-queued or rejected instead of
     * starting a second load.
     */
    var isLoading = AtomicBoolean(false)

    fun load(retry: Boolean) {
        LogChannel.DEFAULT.log(
            logTag,
            "${StringDecoder.decode(byteArrayOf(), 56)}${retry}${StringCipher.decode(byteArrayOf(), 113)}${pendingTasks.items.size}${StringDecoder.decode(byteArrayOf(), 73)}${placementId}]"
        )
        // With `retry` false and an empty queue the chain stops here. With `retry` true a preload
        // task is built only if a slot snapshot exists, it has an entry for this placement, ads
        // are enabled, and the cache holds nothing for that entry.
        val task = pendingTasks.items.poll() ?: if (retry) {
            val cache = AdCache.instance
            val adSlot = AdSlotRegistry.getInstance().peekSlot()
            if (adSlot == null) {
                LogChannel.DEFAULT.log(
                    StringCipher.decode(byteArrayOf(), 248),
                    StringCipher.decode(byteArrayOf(), 228)
                )
                null
            } else {
                val slotId = adSlot.findEntry(placementId, 2)
                if (slotId == null) {
                    LogChannel.DEFAULT.log(
                        StringDecoder.decode(byteArrayOf(), 136),
                        "${StringCipher.decode(byteArrayOf(), 16)}$placementId"
                    )
                    null
                } else {
                    // 判断广告是否开启
                    val canPreload = if (!AdSlotRegistry.getInstance().adEnabled) {
                        LogChannel.DEFAULT.log(
                            StringCipher.decode(byteArrayOf(), 5),
                            "${StringDecoder.decode(byteArrayOf(), 247)}${slotId.value}"
                        )
                        false
                    } else if (cache.hasAvailable(slotId)) {
                        // 已有缓存
                        LogChannel.DEFAULT.log(
                            StringCipher.decode(byteArrayOf(), 65),
                            "${StringDecoder.decode(byteArrayOf(), 93)}${slotId.value}"
                        )
                        false
                    } else {
                        // One match in any list is enough; e.g. an entry whose type is listed
                        // preloads even if its name and value are not.
                        AdSlotRegistry.getInstance().preloadPositions.contains(slotId.name) ||
                            AdSlotRegistry.getInstance().preloadTypes.contains(slotId.type) ||
                            AdSlotRegistry.getInstance().preloadPlatforms.contains(slotId.value)
                    }

                    if (canPreload) {
                        // 广告加载参数配置
                        val adLoadConfig = AdLoadConfig(slotId.name)
                        PreloadAdTask(adLoadConfig, slotId, null)
                    } else {
                        LogChannel.DEFAULT.log(
                            StringDecoder.decode(byteArrayOf(), 145),
                            "${StringDecoder.decode(byteArrayOf(), 81)}$placementId"
                        )
                        null
                    }
                }
            }
        } else null
        if (task == null) {
            LogChannel.DEFAULT.log(logTag, StringDecoder.decode(byteArrayOf(), 65))
            return
        }

        // Only an `AdInfoLoader` can be served from cache; every other task starts as failed,
        // meaning it must take the `ADManager` path below.
        val isAdInfo = task is AdInfoLoader
        var failed = !isAdInfo

        if (failed) {
            LogChannel.DEFAULT.log(
                logTag,
                StringCipher.decode(byteArrayOf(), 238)
            )
        } else {
            val cache = AdCache.instance
            val cacheWithLoadParam = cache.getBestEntry((task as AdInfoLoader).slot)
            if (cacheWithLoadParam != null) {
                LogChannel.DEFAULT.log(
                    logTag,
                    "${StringDecoder.decode(byteArrayOf(), 165)}${cacheWithLoadParam.adId}"
                )
                val adInstance = cacheWithLoadParam
                // The ad is attached before the success and end statuses are sent.
                task.setLoadedAd(adInstance)
                task.onStatus(AdStatus.LOAD_SUCCESS)
                task.onStatus(AdStatus.LOAD_END)
                // A cache hit finishes synchronously, so the next task is taken at once; with
                // `retry` true, an empty queue may yield a new preload task.
                reload(isAdInfo)
            } else {
                LogChannel.DEFAULT.log(logTag, StringDecoder.decode(byteArrayOf(), 93))
                failed = true
            }
        }
        LogChannel.DEFAULT.log(
            logTag,
            "${StringCipher.decode(byteArrayOf(), 50)}${failed}${StringCipher.decode(byteArrayOf(), 241)}${isLoading.get()}"
        )
        if (failed) {
            // A load is in flight: an `AdInfoLoader` waits at the queue tail for a later pass,
            // while other tasks are rejected with `ERROR`.
            if (isLoading.get()) {
                LogChannel.DEFAULT.log(logTag, StringDecoder.decode(byteArrayOf(), 41))
                if (task is AdInfoLoader) {
                    pendingTasks.items.add(task)
                } else {
                    task.onStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 13))
                }
                return
            }
            // Every task reaching here must expose a slot; a null slot throws.
            val param = task.getAdSlot()!!
            LogChannel.DEFAULT.log(logTag, "${StringCipher.decode(byteArrayOf(), 71)}$param")
            // Only preload tasks are dropped when the slot has caching enabled and the cache
            // already holds an ad; they end as `LOAD_FAILED` and the chain continues without
            // retry.
            val cacheCheck = if (task is PreloadAdTask) {
                val cache = AdSlotRegistry.getInstance().peekSlot()
                val cacheAd = cache?.isCacheEnabled(param) == true
                cacheAd && AdCache.instance.hasAvailable(param)
            } else false
            if (cacheCheck) {
                LogChannel.DEFAULT.log(
                    logTag,
                    StringDecoder.decode(byteArrayOf(), 200)
                )
                task.onStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 211))
                task.onStatus(AdStatus.LOAD_END)
                reload(false)
                return
            }
            isLoading.set(true)
            // Priority and timeout are the values passed as width and height to `loadAD` below.
            val expectW = task.getPriority()
            val expectH = task.getTimeout()
            LogChannel.DEFAULT.log(
                logTag,
                "${StringCipher.decode(byteArrayOf(), 106)}${expectW}${StringCipher.decode(byteArrayOf(), 158)}${expectH}"
            )

            val sessionManager = ADSessionManager.getInstance()
            val positionName = param.name
            val callback: AdLoadTask = PeriodicAdLoadTask(task)
            val strategyName = ADNative.getStrategyName(positionName)
            Log.i("ad-manager", " loadAD -- $strategyName")
            val loadError: AdLoadError
            // An empty strategy name skips `ADManager` entirely and is reported as error -1.
            if (!TextUtils.isEmpty(strategyName)) {
                // Keyed by strategy name, so a later registration under the same name replaces
                // this callback; it is cleared when ordinal 4 arrives.
                sessionManager.callbacks.put(strategyName, callback)
                // 未指定宽高时按广告位默认尺寸加载
                val loadAD = if (expectW <= 0 && expectH <= 0) {
                    ADManager.getInstance().loadAD(positionName)
                } else {
                    ADManager.getInstance().loadAD(positionName, expectW, expectH)
                }
                Log.i("ad-manager", " loadAD --   sessionId = $loadAD")
                // A non-negative result counts as a started load and the wait is handed to the
                // callback. Negative results map to fixed errors, e.g. -3 becomes "max limit", and
                // any other value keeps its number with an empty message.
                if (loadAD >= 0) {
                    callback.startLoad()
                    return
                }
                loadError = when (loadAD) {
                    -1 -> AdLoadError("-1", "no this position", "", "")
                    -2 -> AdLoadError("-2", "ad is loading", "", "")
                    -3 -> AdLoadError("-3", "max limit", "", "")
                    -4 -> AdLoadError("-4", "can load sid is null", "", "")
                    -5 -> AdLoadError("-5", "load placement is error", "", "")
                    else -> AdLoadError("$loadAD", "", "", "")
                }
                Log.i("ad-manager", " loadAD --   error \uff1a ${loadError.describe()}")
            } else {
                loadError = AdLoadError("-1", "no this position", "", "")
            }
            // Failures are passed to the callback rather than the task directly; the callback
            // stays registered under `strategyName` when one was found.
            callback.logCallback(loadError)
            callback.onLoadFinished()
        }
    }

    /**
     * Re-enters `load` on the same call stack, so a run of cache hits recurses rather than loops.
     */
    fun reload(retry: Boolean) {
        LogChannel.DEFAULT.log(
            logTag,
            "${StringDecoder.decode(byteArrayOf(), 191)}${retry}[${placementId}]"
        )
        load(retry)
    }

    /**
     * Inner so it can reset the enclosing loader's `isLoading` and call its `reload`; the slot is
     * read at construction, so the loadable must have one.
     */
    inner class PeriodicAdLoadTask(val loadable: AdLoadable) :
        AdLoadTask(loadable.getAdSlot()!!) {
        override fun onStatusChanged(status: AdStatus, message: String) {
            super.onStatusChanged(status, message)
            // Every status reaches the wrapped task after the base handling and before the
            // chaining below.
            loadable.onStatus(status, message)

            when (status.ordinal) {
                // Ends the in-flight load: clears the flag, drops the registered callback, and
                // continues. It retries only if the inherited `cancelled` flag is set and the task
                // is an `AdInfoLoader`, so a preload task always continues with `retry` false.
                4 -> {
                    isLoading.set(false)
                    val sessionManager = ADSessionManager.getInstance()
                    val positionName = loadable.getAdSlot()!!.name
                    val strategyName = ADNative.getStrategyName(positionName)
                    if (!TextUtils.isEmpty(strategyName)) {
                        sessionManager.callbacks.put(strategyName, null)
                    }
                    reload(cancelled.get() && loadable is AdInfoLoader)
                }

                3 -> {
                    // Preload tasks continue the chain here without clearing `isLoading`, so a
                    // queued `AdInfoLoader` that misses the cache goes back to the tail.
                    if (loadable is PreloadAdTask) {
                        reload(false)
                    }
                }

                else -> {}
            }
        }
    }
}
