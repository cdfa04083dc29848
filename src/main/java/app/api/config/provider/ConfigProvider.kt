/*
 * Declares what a configuration provider exposes. It gives identity, channel and device values,
 * and the app version both as text and as separate integer parts. It also holds a feature-flag
 * holder and a mutable match state. Its calls set up with a Context, take a ready listener, clear
 * the cache, reset, and are told when an activity attaches, detaches or pauses.
 */
package app.api.config.provider

import android.app.Activity
import android.content.Context
import app.core.config.FeatureFlags
import app.core.config.ReadyListener
import lib.lifecycle.MutableState

interface ConfigProvider {
    val buyChannel: String
    val configHolder: FeatureFlags
    val appName: String
    val packageName: String
    val appVersion: String
    val majorVersion: Int
    val minorVersion: Int
    val patchVersion: Int
    val buildNumber: Int
    val buildCode: Int
    val appKey: String
    val appId: String
    val sessionId: String
    val channel: String
    val installSource: String
    val region: String
    val deviceModel: String
    val userAgent: String
    val oaid: String
    val itMatchState: MutableState<Boolean>

    fun init(ctx: Context)

    fun setReadyListener(listener: ReadyListener)

    fun clearCache()

    fun reset()

    fun attachActivity(activity: Activity)

    fun detachActivity(activity: Activity)

    fun pauseActivity(activity: Activity)
}
