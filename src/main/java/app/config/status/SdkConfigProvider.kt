/*
 * Implements ConfigProvider on top of the ad and core SDK. init does one-time setup: it registers
 * a config listener, replays configs that are already loaded, starts the SDK, and arranges for the
 * buy channel to be read. The channel is read when the channel callback fires, or at once when
 * MessageFormatter is disabled. The callback stores buyChannel and buyChannel2 and publishes a
 * match flag through matchState, which itMatchState exposes. After init, the getters read app and
 * device values from Utils, and the device getters return an empty string until init has run.
 */
package app.config.status

import android.app.Activity
import android.app.Application
import android.content.Context
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder
import app.proxy.config.DebugCacheFlag
import app.api.config.provider.ConfigProvider
import app.core.config.FeatureFlags
import app.core.config.ReadyListener
import app.core.event.ApiResponse2
import app.core.remote.cfg.registry.CallbackRegistry
import app.core.remote.cfg.registry.InitRequest
import app.core.remote.cfg.registry.SdkInitializer
import app.core.remote.cfg.match.MessageFormatter
import app.base.util.common.kit.log.AdLogger
import lib.lifecycle.MutableState as LiveValue
import app.ads.banner.AdLoader
import app.ads.banner.AdRegistry
import app.core.sdk.SdkManager
import ad.log.listener.AdLogListener
import app.util.codec.StringCipher

class SdkConfigProvider : ConfigProvider {
    /**
     * Flips to true on the first init call. The device getters also read it so they can refuse to
     * query Utils before setup.
     */
    private val initialized = AtomicBoolean(false)
    override var buyChannel: String = ""
        private set
    /**
     * Filled by the channel callback and exposed as installSource, so installSource is empty until
     * that callback runs.
     */
    private var buyChannel2 = ""
    /**
     * Starts as false and is set by the channel callback. Observers read it through itMatchState.
     */
    private val matchState = LiveValue(false)
    override val configHolder: FeatureFlags = ConfigCodeChecker()

    override fun init(ctx: Context) {
        // compareAndSet lets exactly one caller proceed. Repeated or concurrent calls return here
        // without doing any setup.
        if (!initialized.compareAndSet(false, true)) return
        
        val manager = SdkManager.instance
        // The cast throws if the context's application context is not an Application.
        manager.init(ctx.applicationContext as Application)
        
        ADManager.getInstance().setADParamCallback(AdLogListener())
        
        val registry = CallbackRegistry.getInstance()
        val stateHandler = manager.ConfigListener()
        // The listener is registered first, so later config results reach it. The two checks below
        // then report configs that were already loaded.
        registry.listeners.add(stateHandler)
        
        // configs that are already loaded are reported to the new listener right away
        if (registry.adConfig != null) {
            stateHandler.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        }
        if (registry.mmConfig != null) {
            stateHandler.onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        }
        
        val opts = InitRequest.Options().apply {
            logEnabled = false
            testEnabled = false
            debugEnabled = false
            sandbox = false
        }
        SdkInitializer.initialize(ctx, InitRequest(opts, null))
        
        AdRegistry.getInstance()
        val cacheFlag = DebugCacheFlag.isFlagSet()
        AdLoader.getInstance().handleFlag(cacheFlag)
        
        val channelRegistry = CallbackRegistry.getInstance()
        val channelCallback = object : CallbackRegistry.Callback {
            override fun onResult(channel: String, flag: String) {
                // Both channels are read again from Utils, and the callback arguments are ignored.
                // A null result becomes an empty string.
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                
                // True only when the channel is non-empty and differs from both decoded strings.
                // An empty channel always gives false.
                val matched = buyChannel.isNotEmpty() &&
                    buyChannel != StringDecoder.decode(byteArrayOf(), 175) &&
                    buyChannel != StringDecoder.decode(byteArrayOf(), 55)
                
                matchState.setValue(matched)
                
                AdLogger.info(
                    StringCipher.decode(byteArrayOf(), 181) +
                    buyChannel + StringDecoder.decode(byteArrayOf(), 208) +
                    buyChannel2 + StringDecoder.decode(byteArrayOf(), 64) +
                    matched
                )
            }
        }
        // When formatting is disabled, the callback runs synchronously with placeholder arguments,
        // which it ignores. Otherwise it waits for the registry to invoke it.
        if (!MessageFormatter.getInstance().enabled) {
            channelCallback.onResult("notMatch", "notMatch")
        } else {
            channelRegistry.addCallback(channelCallback)
        }
    }

    override val appName: String get() = Utils.get_appname()
    override val packageName: String get() = Utils.get_package_name()
    override val appVersion: String get() = Utils.get_app_ver()
    /**
     * Each of these version getters returns the fixed ordinal index of one CFGTYPE, taken from
     * toCfgTypeIndex.
     */
    override val majorVersion: Int get() = toCfgTypeIndex(CFGTYPE.CTYPE_XYX)
    override val minorVersion: Int get() = toCfgTypeIndex(CFGTYPE.CTYPE_AD)
    override val patchVersion: Int get() = toCfgTypeIndex(CFGTYPE.CTYPE_GAME)
    /**
     * Queried from Utils on every access and never cached.
     */
    override val buildNumber: Int get() = Utils.get_net_state()
    override val buildCode: Int get() = toCfgTypeIndex(CFGTYPE.CTYPE_MM)
    override val appKey: String get() = Utils.get_appkey()
    override val appId: String get() = Utils.get_appid()
    override val sessionId: String get() = Utils.get_prjid()

    override val channel: String get() = Utils.getChannel()
    override val installSource: String get() = buyChannel2
    override val region: String get() {
        // Before init, this getter and the three below it log a warning and return an empty string
        // instead of querying Utils.
        if (!initialized.get()) {
            AdLogger.warn(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 122))
            return ""
        }
        return Utils.get_lsn()
    }
    override val deviceModel: String get() {
        if (!initialized.get()) {
            AdLogger.warn(StringDecoder.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 3))
            return ""
        }
        // An exception from get_c_lsn counts as an empty value. A null or empty result then falls
        // back to get_lsn.
        val cLsn = try { Utils.get_c_lsn() } catch (e: Exception) { "" }
        return if (!cLsn.isNullOrEmpty()) cLsn else Utils.get_lsn()
    }
    override val userAgent: String get() {
        if (!initialized.get()) {
            AdLogger.warn(StringDecoder.decode(byteArrayOf(), 227), StringDecoder.decode(byteArrayOf(), 23))
            return ""
        }
        // A null value becomes an empty string.
        return Utils.get_fixImei() ?: ""
    }
    override val oaid: String get() {
        if (!initialized.get()) {
            AdLogger.warn(StringDecoder.decode(byteArrayOf(), 40), StringCipher.decode(byteArrayOf(), 132))
            return ""
        }
        return Utils.get_oaid()
    }

    override val itMatchState: LiveValue<Boolean> get() = matchState

    override fun setReadyListener(listener: ReadyListener) {
        // Each call assigns a new finishListener that forwards onFinished to the given listener's
        // onReady.
        ApiResponse2.getInstance().finishListener = object : ApiResponse2.Listener {
            override fun onFinished() = listener.onReady()
        }
    }

    fun callbackRegistry(): CallbackRegistry = CallbackRegistry.getInstance()

    /**
     * The registry instance is fetched, and then the native ad config update is triggered.
     */
    override fun clearCache() {
        callbackRegistry()
        CoreNative.nativeUpdateADCfg()
    }
    /**
     * Same pattern as clearCache, but it triggers nativeUpdateMMChl instead.
     */
    override fun reset() {
        callbackRegistry()
        CoreNative.nativeUpdateMMChl()
    }
    
    /**
     * The activity lifecycle hooks do nothing in this provider.
     */
    override fun attachActivity(activity: Activity) = Unit
    override fun detachActivity(activity: Activity) = Unit
    override fun pauseActivity(activity: Activity) = Unit

    companion object {
        init {
            // decoded once when the class is loaded; the result is not used
            StringCipher.decode(byteArrayOf(), 95)
        }
    }
}
