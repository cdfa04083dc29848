package ad.core.impl.manager.loader.strategy

import app.ads.banner.AdSlotRegistry
import app.ads.banner.ResourceCacheKey
import app.ad.holder.status.AdLoadConfig
import ad.core.base.common.log.log
import app.ad.cache.AdCache
import ad.core.impl.manager.loader.preload.PreloadAdTask
import ad.core.impl.manager.loader.request.AdInfoLoader
import ad.loader.task.AdLoadable
import ad.core.impl.manager.loader.task.AdLoadTask
import app.ad.queue.MessageQueue
import ad.sdk.wrapper.session.ADSessionManager
import ad.sdk.wrapper.session.AdLoadError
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

    val logTag = "${StringDecoder.decode(byteArrayOf(), 116)}${placementId}]"
    val pendingTasks: MessageQueue<AdLoadable> = MessageQueue()
    var isLoading = AtomicBoolean(false)

    fun load(retry: Boolean) {
        ResourceCacheKey.DEFAULT.log(
            logTag,
            "${StringDecoder.decode(byteArrayOf(), 56)}${retry}${StringCipher.decode(byteArrayOf(), 113)}${pendingTasks.items.size}${StringDecoder.decode(byteArrayOf(), 73)}${placementId}]"
        )
        val task = pendingTasks.items.poll() ?: if (retry) {
            val cache = AdCache.getInstance()
            val adSlot = AdSlotRegistry.getInstance().getSlotConfig()
            if (adSlot == null) {
                ResourceCacheKey.DEFAULT.log(
                    StringCipher.decode(byteArrayOf(), 248),
                    StringCipher.decode(byteArrayOf(), 228)
                )
                null
            } else {
                val slotId = adSlot.findSlot(placementId, 2)
                if (slotId == null) {
                    ResourceCacheKey.DEFAULT.log(
                        StringDecoder.decode(byteArrayOf(), 136),
                        "${StringCipher.decode(byteArrayOf(), 16)}$placementId"
                    )
                    null
                } else {
                    // 判断广告是否开启
                    val canPreload = if (!AdSlotRegistry.getInstance().adEnabled) {
                        ResourceCacheKey.DEFAULT.log(
                            StringCipher.decode(byteArrayOf(), 5),
                            "${StringDecoder.decode(byteArrayOf(), 247)}${slotId.platform}"
                        )
                        false
                    } else if (cache.hasCache(slotId)) {
                        // 已有缓存
                        ResourceCacheKey.DEFAULT.log(
                            StringCipher.decode(byteArrayOf(), 65),
                            "${StringDecoder.decode(byteArrayOf(), 93)}${slotId.platform}"
                        )
                        false
                    } else {
                        AdSlotRegistry.getInstance().preloadPositions.contains(slotId.positionName) ||
                            AdSlotRegistry.getInstance().preloadTypes.contains(slotId.type) ||
                            AdSlotRegistry.getInstance().preloadPlatforms.contains(slotId.platform)
                    }

                    if (canPreload) {
                        // 广告加载参数配置
                        val adLoadConfig = AdLoadConfig(slotId.positionName)
                        PreloadAdTask(adLoadConfig, slotId, null)
                    } else {
                        ResourceCacheKey.DEFAULT.log(
                            StringDecoder.decode(byteArrayOf(), 145),
                            "${StringDecoder.decode(byteArrayOf(), 81)}$placementId"
                        )
                        null
                    }
                }
            }
        } else null
        if (task == null) {
            ResourceCacheKey.DEFAULT.log(logTag, StringDecoder.decode(byteArrayOf(), 65))
            return
        }

        val isAdInfo = task is AdInfoLoader
        var failed = !isAdInfo

        if (failed) {
            ResourceCacheKey.DEFAULT.log(
                logTag,
                StringCipher.decode(byteArrayOf(), 238)
            )
        } else {
            val cache = AdCache.getInstance()
            val cacheWithLoadParam = cache.getCache((task as AdInfoLoader).loadParam)
            if (cacheWithLoadParam != null) {
                ResourceCacheKey.DEFAULT.log(
                    logTag,
                    "${StringDecoder.decode(byteArrayOf(), 165)}${cacheWithLoadParam.adId}"
                )
                val adInstance = cacheWithLoadParam
                task.bindViewModel(adInstance)
                task.onStatus(AdStatus.LOAD_SUCCESS)
                task.onStatus(AdStatus.LOAD_END)
                reload(isAdInfo)
            } else {
                ResourceCacheKey.DEFAULT.log(logTag, StringDecoder.decode(byteArrayOf(), 93))
                failed = true
            }
        }
        ResourceCacheKey.DEFAULT.log(
            logTag,
            "${StringCipher.decode(byteArrayOf(), 50)}${failed}${StringCipher.decode(byteArrayOf(), 241)}${isLoading.get()}"
        )
        if (failed) {
            if (isLoading.get()) {
                ResourceCacheKey.DEFAULT.log(logTag, StringDecoder.decode(byteArrayOf(), 41))
                if (task is AdInfoLoader) {
                    pendingTasks.items.add(task)
                } else {
                    task.onStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 13))
                }
                return
            }
            val param = task.adSlot()
            ResourceCacheKey.DEFAULT.log(logTag, "${StringCipher.decode(byteArrayOf(), 71)}$param")
            val cacheCheck = if (task is PreloadAdTask) {
                val cache = AdSlotRegistry.getInstance().getSlotConfig()
                val cacheAd = cache?.isCacheEnabled(param) == true
                cacheAd && AdCache.getInstance().hasCache(param)
            } else false
            if (cacheCheck) {
                ResourceCacheKey.DEFAULT.log(
                    logTag,
                    StringDecoder.decode(byteArrayOf(), 200)
                )
                task.onStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 211))
                task.onStatus(AdStatus.LOAD_END)
                reload(false)
                return
            }
            isLoading.set(true)
            val expectW = task.expectWidth()
            val expectH = task.expectHeight()
            ResourceCacheKey.DEFAULT.log(
                logTag,
                "${StringCipher.decode(byteArrayOf(), 106)}${expectW}${StringCipher.decode(byteArrayOf(), 158)}${expectH}"
            )

            val sessionManager = ADSessionManager.getInstance()
            val positionName = param.positionName
            val callback: AdLoadTask = PeriodicAdLoadTask(task)
            val strategyName = ADNative.getStrategyName(positionName)
            Log.i("ad-manager", " loadAD -- $strategyName")
            val loadError: AdLoadError
            if (!TextUtils.isEmpty(strategyName)) {
                sessionManager.callbacks.put(strategyName, callback)
                // 未指定宽高时按广告位默认尺寸加载
                val loadAD = if (expectW <= 0 && expectH <= 0) {
                    ADManager.getInstance().loadAD(positionName)
                } else {
                    ADManager.getInstance().loadAD(positionName, expectW, expectH)
                }
                Log.i("ad-manager", " loadAD --   sessionId = $loadAD")
                if (loadAD >= 0) {
                    callback.onLoadStarted()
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
            callback.setLoadError(loadError)
            callback.onLoadFailed()
        }
    }

    fun reload(retry: Boolean) {
        ResourceCacheKey.DEFAULT.log(
            logTag,
            "${StringDecoder.decode(byteArrayOf(), 191)}${retry}[${placementId}]"
        )
        load(retry)
    }

    inner class PeriodicAdLoadTask(val loadable: AdLoadable) :
        AdLoadTask(loadable.adSlot()) {
        override fun onStatusChanged(status: AdStatus, message: String) {
            super.onStatusChanged(status, message)
            loadable.onStatus(status, message)

            when (status.ordinal) {
                4 -> {
                    isLoading.set(false)
                    val sessionManager = ADSessionManager.getInstance()
                    val positionName = loadable.adSlot().positionName
                    val strategyName = ADNative.getStrategyName(positionName)
                    if (!TextUtils.isEmpty(strategyName)) {
                        sessionManager.callbacks.put(strategyName, null)
                    }
                    reload(loadSuccess.get() && loadable is AdInfoLoader)
                }

                3 -> {
                    if (loadable is PreloadAdTask) {
                        reload(false)
                    }
                }

                else -> {}
            }
        }
    }
}
