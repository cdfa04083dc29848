/*
 * Declares the app-wide contract: BuildInfo's numeric version fields plus identity, device,
 * session and distribution strings, a FeatureFlags lookup and a consent state holder. It also
 * declares activity lifecycle hooks, a ready-listener setter, reset and clearCache, and a
 * Context-taking init.
 */
package app.core.config

import android.app.Activity
import android.content.Context
import app.platform.base.core.support.state.AdsStateHolder

interface AppInfo : BuildInfo {

    val appId: String

    val appName: String

    val appVersion: String

    val packageName: String

    val buildType: String

    val buildFlavor: String

    val deviceId: String

    val deviceModel: String

    val installSource: String

    val sessionId: String

    val featureFlags: FeatureFlags

    val userAgent: String

    /**
     * Consent is exposed through a Boolean state holder, not a plain Boolean.
     */
    val privacyConsent: AdsStateHolder<Boolean>

    val region: String

    val channel: String

    val versionCode: Int

    fun attachActivity(
        activity: Activity
    )

    fun detachActivity(
        activity: Activity
    )

    fun pauseActivity(
        activity: Activity
    )

    fun setReadyListener(
        listener: ReadyListener
    )

    fun reset()

    fun clearCache()

    fun init(
        context: Context
    )
}
