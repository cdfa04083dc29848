package app.ads.sdk.core.banner

import android.app.Activity
import android.view.ViewGroup
import app.cache.base.ValueHolder
import app.ads.callback.AdCallback
import app.ads.callback.AdHost
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ads.host.ActivityAdHost
import app.ads.host.ViewGroupAdHost
import app.ads.view.ViewFactory
import app.ads.sdk.core.log.Logger
import app.ads.sdk.core.log.info
import app.ui.adapt.model.Consumer
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import app.ads.banner.DataFetcherRegistry as AdDelegate
import support.text.StringDecoder

class AdViewModel : ValueHolder<AdDelegate>(), AdDelegate {
    companion object {
        // Lazily created singleton
        private val lazyInstance: Lazy<AdViewModel> = lazy { AdViewModel() }
        
        val instance: AdViewModel by lazyInstance

        @JvmName("obtainInstance")
        fun getInstance(): AdViewModel = instance

        init {
            // Decodes a string at class load; the result is not used
            StringDecoder.decode(byteArrayOf(), 121)
        }
    }

    override fun fetch(
        params: AdLoadConfig,
        activity: AdHost,
        callback: Consumer<AdSlot<AdLoadConfig>>
    ): AdCallback? {
        Logger.info(StringDecoder.decode(byteArrayOf(), 44), ByteStringDecoder.decode(byteArrayOf(), 122) + params)
        val delegate = value
        if (delegate == null) {
            callback.accept(AdSlot(params, AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 167)))
            return null
        }
        return delegate.fetch(params, activity, ForwardingConsumer(callback))
    }

    override fun tryStore(
        activity: String,
        callback: Consumer<AdSlot<AdLoadConfig>>
    ): Boolean {
        Logger.info(StringDecoder.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 193) + activity)
        return value?.tryStore(activity, callback) ?: run {
            callback.accept(AdSlot(AdLoadConfig(activity), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 142)))
            false
        }
    }

    override fun containsKey(activity: String): Boolean {
        return value?.containsKey(activity) ?: run {
            Logger.info(StringDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 143))
            false
        }
    }

    /**
     * Creates an ad request with the given parameters and style
     *
     * @param activity The activity identifier
     * @param activityRef The activity reference
     * @param style The ad style
     * @param adLoader Callback to receive the AdLoadConfig before execution
     * @param callback Callback for ad loading events
     * @return The AdCallback returned by [fetch]
     */
    fun createRequest(
        activity: String,
        activityRef: AdHost,
        style: LifecycleOwner,
        adLoader: Consumer<AdLoadConfig>,
        callback: Consumer<AdSlot<AdLoadConfig>>
    ): AdCallback? {
        // Create the ad parameters with the provided activity and style
        val params = AdLoadConfig(activity, style)
        
        // Hand the params to the caller before the request runs
        adLoader.accept(params)
        
        // Execute the ad request
        return fetch(params, activityRef, callback)
    }

    override fun handleFlag(flag: Boolean): Boolean {
        return value?.handleFlag(flag) ?: run {
            Logger.info(StringDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 185))
            false
        }
    }
    
    /**
     * Load an ad with fully customized parameters
     * 
     * @param activity The activity identifier
     * @param activityRef The activity reference container
     * @param style The ad style
     * @param viewFactory Optional view factory for the ad
     * @param timeout Value stored as the config's timeout
     * @param retries Value stored as the config's retries
     * @param callback The callback to receive ad events
     * @return The AdCallback returned by [fetch]
     */
    fun loadAdWithParams(
        activity: String, 
        activityRef: AdHost,
        style: LifecycleOwner? = null,
        viewFactory: ViewFactory? = null,
        timeout: Int = 320,
        retries: Int = 0,
        callback: Consumer<AdSlot<AdLoadConfig>>
    ): AdCallback? {
        val params = AdLoadConfig(
            placementId = activity,
            listener = style,
            callback = viewFactory
        )
        
        // Apply custom parameters
        params.timeoutMillis = timeout
        params.maxRetries = retries
        
        // Load ad
        return fetch(params, activityRef, callback)
    }
    
    /**
     * [loadAdWithParams] with its default timeout and retries; the callback gets each [AdSlot]
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadBannerWithDefaults(
        activity: String,
        activityRef: AdHost,
        style: LifecycleOwner? = null,
        viewFactory: ViewFactory? = null,
        callback: Consumer<T>
    ): AdCallback? {
        return loadAdWithParams(activity, activityRef, style, viewFactory, callback = callback as Consumer<AdSlot<AdLoadConfig>>)
    }

    /**
     * Load an ad hosted by the given view container
     * 
     * @param activity The activity identifier
     * @param container The view container hosting the ad
     * @param style The ad style
     * @param callback The callback to receive ad events
     * @return The AdCallback returned by [fetch]
     */
    fun loadAdIntoView(
        activity: String,
        container: ViewGroup, 
        style: LifecycleOwner,
        callback: Consumer<AdSlot<AdLoadConfig>>
    ): AdCallback? {
        val params = AdLoadConfig(
            placementId = activity,
            listener = style
        )
        
        // Create activity reference from view container
        val activityRef = ViewGroupAdHost(container)
        
        // Load ad
        return fetch(params, activityRef, callback)
    }
    
    /**
     * Load an ad hosted by the given Activity
     * 
     * @param activity The activity identifier
     * @param context The activity hosting the ad
     * @param style The ad style
     * @param callback The callback to receive ad events
     * @return The AdCallback returned by [fetch]
     */
    fun loadAdIntoActivity(
        activity: String,
        context: Activity,
        style: LifecycleOwner,
        callback: Consumer<AdSlot<AdLoadConfig>>
    ): AdCallback? {
        val params = AdLoadConfig(
            placementId = activity,
            listener = style
        )
        
        // Create activity reference from activity context
        val activityRef = ActivityAdHost(context)
        
        // Load ad
        return fetch(params, activityRef, callback)
    }

    /**
     * Calls [store] for the given identifier with the shared default callback
     * 
     * @param activity The activity identifier
     * @return The result of [store]
     */
    fun requestFullscreenAd(activity: String): Boolean {
        return tryStore(activity, DefaultAdConsumer)
    }
}
