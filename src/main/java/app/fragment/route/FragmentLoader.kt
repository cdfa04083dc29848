/*
 * Builds tab fragments as RxJava Observables in two ways. createFragment passes a RegistryEntry to
 * the shared FragmentRegistry.factories function, with index 0 for a primary loader and 1
 * otherwise, and wraps the result or an error. LoadParams.loadFragment instead resolves a
 * ToutiaoNews service through ARouter, opens it with the summary's config values, and returns the
 * news page's fragment stream, mapped through getNewsFragment when prefetching. createFragment can
 * only succeed once FragmentRegistry.factories has been set.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import app.ads.config.model.AdTabConfig
import app.ads.config.model.AppConfig
import app.ads.config.model.ConfigSummary
import app.config.online.SessionManager
import app.proxy.config.DebugCacheFlag
import base.app.AppCore
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.FragmentActivity
import support.text.TextDecoder
import support.text.StringDecoder

/**
 * @description: Loader class to load the fragments of tabs
 **/
class FragmentLoader(
    val params: AdTabConfig.TabItem?,
    val context: FragmentActivity,
    val prefetch: Boolean,
    val primary: Boolean,
    val keepAlive: Boolean = false,
    val detach: Boolean = false
) {

    // Method to create fragment from the provided registry factories
    fun createFragment(configure: AppConfig, checkAd: Boolean): Observable<Fragment> {
        // Stays null when no factory is registered, when the factory throws, or when it returns
        // null, and each of these cases ends in the error branch.
        var value: Fragment? = null

        try {
            // Apply registry factories to create the fragment
            value = FragmentRegistry.factories?.apply(
                if (primary) 0 else 1,
                FragmentRegistry.RegistryEntry(configure, checkAd, keepAlive).apply {
                    // The detach constructor flag travels as preload, checkAd fills the entry's
                    // cacheable field, and keepAlive is copied unchanged.
                    preload = detach
                }
            )
        } catch (exception: Exception) {
            // Exception ignored
        }

        // Return the appropriate Observable based on value obtained
        return if (value != null) {
            Observable.just(value)
        } else {
            // Failure is delivered through the stream rather than thrown, and the message ends
            // with the primary flag.
            Observable.error<Fragment>(IllegalStateException(StringDecoder.decode(byteArrayOf(), 83) + primary))
        }
    }

    /**
     * Returns the current session's message config, or null when there is no session.
     */
    fun currentUser(): AppConfig? {
        return SessionManager.session?.msgCfg
    }

    // Nested class to define loading parameters
    class LoadParams(
        val config: FragmentActivity,
        val summary: ConfigSummary,   // Summary of the configuration
        val prefetch: Boolean  // Whether to prefetch
    ) {

        // Method to load the fragment
        fun loadFragment(): Observable<Fragment> {
            AppCore.loggers.getLogger(StringDecoder.decode(byteArrayOf(), 8))
                .log(TextDecoder.decode(byteArrayOf(), 197) + summary)
            // Anything other than a ToutiaoNews instance, including null, falls through to the
            // error branch.
            val o = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 254)).navigation()
            return if (o is ToutiaoNews) {
                val context = AppCore.baseAppComponent.application

                // Missing config values are passed as empty strings, and the last argument tells
                // whether the debug cache flag is set.
                o.openArticle(
                    context,
                    summary.config.code ?: "",
                    summary.config.appKey ?: "",
                    summary.config.appId ?: "",
                    DebugCacheFlag.isFlagSet()
                )

                val page = o.getNewsView(
                    summary.config.listMsg ?: "",
                    summary.config.sourceOne ?: "",
                    summary.config.sourceTwo ?: "",
                    summary.config.videoBack ?: "",
                    summary.config.videoBase ?: "",
                    summary.config.relatedMsg ?: ""
                )
                // The activity held in config is registered as the page listener before the page's
                // fragment stream is read.
                page.setListener(config)
                var oo = page.fragment
                // With prefetch on, each emitted fragment is replaced by the one getNewsFragment
                // derives from it; otherwise the page's own stream is returned as is.
                if (prefetch) {
                    oo = oo.map {
                        o.getNewsFragment(it)
                    }
                }
                oo
            } else {
                Observable.error<Fragment>(IllegalStateException(TextDecoder.decode(byteArrayOf(), 54)))
            }
        }
    }
}
