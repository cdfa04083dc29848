/*
 * Wraps one-time SDK startup in a lazily created singleton and reacts to config results. init
 * flips an atomic flag with compare-and-set, so only the first caller runs
 * EngineInitializer.initialize and later calls do nothing. ConfigListener is an inner class, so
 * each listener is tied to a SdkManager instance. It branches on the config type's ordinal and
 * launches a fetch or retry job when the result is SUCCESS or when the matching slot queue in
 * AdSlotRegistry has no slot to peek.
 */
package app.core.sdk

import android.app.Application
import app.ads.banner.ResourceCacheKey
import app.ads.banner.AdSlotRegistry
import app.core.ads.launcher.launchJob
import app.cache.info.Label
import app.ad.config2.ConfigFetchJob
import app.core.config.splash.jobs.ConfigRetryJob
import app.engine.core.bridge.api.EngineInitializer
import com.vimedia.core.kinetic.api.ConfigCallback
import com.vimedia.core.kinetic.api.Constant
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder

/**
 * 功能：SDK 初始化封装，保证全进程只初始化一次。
 *
 * 设计：原子初始化标志借助 CAS 保证多线程下不会重复初始化。
 *
 * 使用：
 *     @example SdkManager.instance.init(application)
 */
class SdkManager private constructor() {
    /**
     * SDK 是否已完成初始化的原子标志
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 功能：初始化 SDK，多次调用仅首次生效
     *
     * @param application 进程的 Application
     */
    fun init(application: Application) {
        // compareAndSet 成功才说明完成了从 false → true 的状态转换
        if (initialized.compareAndSet(false, true)) {
            // Only the thread that won the CAS reaches this. If initialize throws, the flag stays
            // true, so no later call tries again.
            EngineInitializer.initialize(application)
        }
    }
    /**
     * 功能：SDK 配置回调监听器，按配置类型分支处理结果
     *
     * 设计：以 CFGTYPE 配置类型为主分支，内部以 CFGCODE 结果码判断是否成功
     */
    inner class ConfigListener : ConfigCallback {
        /**
         * SDK 配置结果回调：成功或尚无缓存时启动对应的后台任务
         */
        override fun onConfigResult(cfgtype: Constant.CFGTYPE?, cfgcode: Constant.CFGCODE?) {
            Label.info(
                StringDecoder.decode(byteArrayOf(), 194),
                StringDecoder.decode(byteArrayOf(), 149) + cfgtype
                        + StringDecoder.decode(byteArrayOf(), 2) + cfgcode
            )
            // A null cfgtype gives a null ordinal and falls to the else branch, so no job is
            // launched.
            when (cfgtype?.ordinal) {
                1 -> {
                    val isSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                    ResourceCacheKey.instance.info(
                        StringDecoder.decode(byteArrayOf(), 98),
                        StringDecoder.decode(byteArrayOf(), 248) + isSuccess
                    )
                    // A failure still launches the job when no slot is cached. For example, a code
                    // other than SUCCESS with peekSlot() returning null starts ConfigFetchJob,
                    // while a failure with a slot present launches nothing.
                    if (isSuccess || AdSlotRegistry.instance.slots.peekSlot() == null) {
                        launchJob(ConfigFetchJob())
                    }
                }

                0 -> {
                    val isSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                    ResourceCacheKey.instance.info(
                        StringDecoder.decode(byteArrayOf(), 48),
                        StringDecoder.decode(byteArrayOf(), 161) + isSuccess
                    )
                    // Same rule as the other branch, but it checks retrySlots and starts
                    // ConfigRetryJob.
                    if (isSuccess || AdSlotRegistry.instance.retrySlots.peekSlot() == null) {
                        launchJob(ConfigRetryJob())
                    }
                }

                else -> {}
            }
        }
    }
    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still create exactly one
         * instance.
         */
        val instance: SdkManager by lazy { SdkManager() }
    }
}
