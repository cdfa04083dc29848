/*
 * Implements DataFetcherRegistry over the slot returned by AdRegistry.peekSlot(). Each lookup
 * method first finds an entry for a placement key with findEntry(key, 0). Then fetch starts an
 * AdSession, containsKey asks AdCache whether an item is available, and tryStore queues a timed
 * AdLoadTask with AdLoadManager. A missing slot or entry is logged through AdLog. For fetch and
 * tryStore it is also reported to the consumer as an AdSlot with AdStatus.ERROR. handleFlag
 * changes native debug switches only in debug builds.
 */
package app.ad.provider

import app.ads.banner.AdRegistry
import app.ads.banner.ResourceCacheKey as AdLog
import app.ads.banner.DataFetcherRegistry
import app.ads.callback.AdCallback
import app.ads.callback.AdHost
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ui.adapt.model.Consumer
import app.ad.cache.AdCache
import app.ad.cache.AdLoadTask
import ad.loader.strategy.AdLoadManager
import app.common.env.build.config.BuildConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import oO0OOo0O.OoOOO00.oOooOoO

class AdProvider : DataFetcherRegistry {

    companion object {
        init {
            // 类加载时解码一次，结果未被使用
            oOooOoO.oo0oOO(byteArrayOf(), 242)
        }
    }

    /**
     * Returns the session only on success. Both error branches notify the consumer and then fall
     * through to return null, so a null result means the consumer has already received an ERROR
     * slot.
     */
    override fun fetch(
        config: AdLoadConfig,
        host: AdHost,
        consumer: Consumer<AdSlot<AdLoadConfig>>
    ): AdCallback? {
        val adSlot = AdRegistry.getInstance().peekSlot()
        if (adSlot == null) {
            AdLog.error(
                oOooOoO.oo0oOO(byteArrayOf(), 115),
                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 27)
            )
            consumer.accept(
                AdSlot(
                    config,
                    AdStatus.ERROR, oOooOoO.oo0oOO(byteArrayOf(), 145)
                )
            )
        } else {
            // The second argument 0 is passed the same way by all three lookups in this class.
            val callback = adSlot.findEntry(config.placementId, 0)
            if (callback == null) {
                AdLog.error(
                    oOooOoO.oo0oOO(byteArrayOf(), 56),
                    oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0(
                        byteArrayOf(),
                        79,
                        StringBuilder().append(oOooOoO.oo0oOO(byteArrayOf(), 74)).append(config.placementId)
                    )
                )
                consumer.accept(
                    AdSlot(
                        config,
                        AdStatus.ERROR, oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(
                            byteArrayOf(),
                            20,
                            StringBuilder().append(
                                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 0)
                            ).append(config.placementId)
                        )
                    )
                )
            } else {
                // A non-positive delay is replaced by the AdRegistry timestamp stored for the
                // entry's type, or by 5000 when the map has no value for it. For example,
                // delayMillis 0 with no entry for the type becomes 5000. This writes to the
                // caller's config object, so the change stays visible after fetch returns.
                if (config.delayMillis <= 0) config.delayMillis =
                    AdRegistry.getInstance().timestamps[callback.type] ?: 5000L
                // The session is given the consumer and started with the host and config.callback.
                // It is returned so the caller holds it as the AdCallback.
                val session = AdSession(config, callback, consumer)
                session.start(host, config.callback)
                return session
            }
        }
        return null
    }

    /**
     * Returns true only when the slot and the entry both exist and AdCache reports an available
     * item for that entry. A missing entry is logged and yields false without touching the cache.
     */
    override fun containsKey(key: String): Boolean {
        val slot = AdRegistry.getInstance().peekSlot()
        var ret = false
        if (slot == null) {
            AdLog.error(
                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 113),
                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 186)
            )
            return false;
        } else {
            val callback = slot.findEntry(key, 0)
            if (callback == null) {
                AdLog.error(
                    oOooOoO.oo0oOO(byteArrayOf(), 49),
                    oOooOoO.oo0oOO(byteArrayOf(), 51)
                )

            } else {
                ret = AdCache.instance.hasAvailable(callback)
            }
        }

        return ret
    }

    /**
     * Unlike fetch, the config is built here from the key alone, so no caller-supplied settings
     * reach the task. Returns true only when a task was queued. On failure the consumer receives
     * an ERROR slot before this method returns.
     */
    override fun tryStore(key: String, consumer: Consumer<AdSlot<AdLoadConfig>>): Boolean {
        val config = AdLoadConfig(key)
        val slot = AdRegistry.getInstance().peekSlot()
        var ret = false
        if (slot == null) {
            AdLog.error(
                oOooOoO.oo0oOO(byteArrayOf(), 204),
                oOooOoO.oo0oOO(byteArrayOf(), 85)
            )
            consumer.accept(
                AdSlot(
                    config,
                    AdStatus.ERROR, oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 36)
                )
            )
        } else {
            val callback = slot.findEntry(key, 0)
            if (callback == null) {
                val tag = oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 140)
                val builder = StringBuilder()
                // builder goes to a helper together with key, then to another call that returns
                // the log text. builder1 repeats both steps separately for the consumer's message,
                // so the two builders are never shared.
                oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0oO(byteArrayOf(), 113, builder, key)
                AdLog.error(
                    tag,
                    oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(byteArrayOf(), 173, builder)
                )
                val builder1 = StringBuilder()
                oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0oO(byteArrayOf(), 8, builder1, key)
                consumer.accept(
                    AdSlot(
                        config,
                        AdStatus.ERROR, oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(byteArrayOf(), 56, builder1)
                    )
                )

            } else {
                val task = AdLoadTask(config, callback, consumer)
                // The timer is started with 60000 before the task is handed to AdLoadManager, so
                // its countdown is already running when it is queued.
                task.startTimer(60000)
                AdLoadManager.getInstance().enqueue(task)
                ret = true
            }
        }
        return ret

    }

    /**
     * In debug builds the flag is passed as 1 or 0 to both ADNative.setDebug and Utils.setDB, and
     * true is returned. In other builds nothing changes and false is returned, so the result tells
     * whether the flag was applied.
     */
    override fun handleFlag(flag: Boolean): Boolean {
        if (BuildConfig.DEBUG) {
            ADNative.setDebug(if (flag) 1 else 0);
            Utils.setDB(if (flag) 1 else 0)
            return true
        }
        return false;
    }
}
