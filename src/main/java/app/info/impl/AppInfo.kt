/*
 * Implements the app.core.config.AppInfo contract for the running package. The package label and
 * version come from PackageManager, using the context held by baseAppComponent. Several strings
 * are read through AdDelegate with keys produced by StringDecoder or ByteStringDecoder, and the
 * rest are fixed constants. The lifecycle and listener hooks do nothing, so no call order matters;
 * only init has a side effect, on the shared AdRegistry instance.
 */
package app.info.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.ads.banner.AdRegistry
import app.ui.adapt.model.Response2
import core.base.common.ui.page.base.ComponentHolder.baseAppComponent
import com.common.meta.MetaDataReader as AdDelegate
import app.platform.base.core.support.state.AdsStateHolder as PeriodicAdLoader
import app.core.config.FeatureFlags
import app.core.config.ReadyListener
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class AppInfo : app.core.config.AppInfo {
    /**
     * This getter has no backing field, so each read calls AdDelegate again with the decoded key
     * and an empty string as the last argument.
     */
    override val appId: String
        get() = AdDelegate.getString(
            baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(), 248),
            ""
        )
    override val appName: String
        get() {
            val context = baseAppComponent.context
            val packName = context.packageName
            // Flags 0 asks for the base PackageInfo; a missing package is logged and yields an
            // empty name rather than an exception.
            return try {
                context.packageManager.getPackageInfo(packName, 0).applicationInfo!!
                    .loadLabel(context.packageManager).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }
    override val appVersion: String
        get() {
            val context = baseAppComponent.context
            val packName = context.packageName
            return try {
                // This is the same lookup as appName, but it takes versionName instead of the
                // label.
                context.packageManager.getPackageInfo(packName, 0).versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }
    override val buildCode: Int
        get() = 4
    override val buildFlavor: String
        get() = AdDelegate.getString(
            baseAppComponent.context,
            ByteStringDecoder.decode(byteArrayOf(), 128),
            ""
        )
    override val buildNumber: Int
        get() = -1
    override val buildType: String
        get() = ""

    override fun attachActivity(activity: Activity) {}

    override fun detachActivity(activity: Activity) {}

    override fun pauseActivity(activity: Activity) {}

    override fun reset() {}

    override fun clearCache() {

    }

    /**
     * This mirrors deviceModel, so both properties always return the same string.
     */
    override val region: String
        get() = deviceModel
    /**
     * Unlike the other AdDelegate reads, the last argument here is a decoded value rather than an
     * empty string.
     */
    override val channel: String
        get() = AdDelegate.getString(
            baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(), 219),
            ByteStringDecoder.decode(byteArrayOf(), 170)
        )
    override val userAgent: String
        get() = ByteStringDecoder.decode(byteArrayOf(), 194)
    override val deviceModel: String
        get() = StringDecoder.decode(byteArrayOf(), 0)
    override val installSource: String
        get() = ""

    override val deviceId: String
        get() = ""
    override val sessionId: String
        get() {
            return AdDelegate.getString(
                baseAppComponent.context,
                StringDecoder.decode(byteArrayOf(), 75),
                ""
            )
        }

    override val majorVersion: Int
        get() = 2
    override val minorVersion: Int
        get() = 1
    override val versionCode: Int
        get() = 3
    override val packageName: String
        get() = baseAppComponent.context.packageName
    override val privacyConsent: PeriodicAdLoader<Boolean>
    = PeriodicAdLoader(false)
    override fun setReadyListener(readyListener: ReadyListener) {

    }
    override fun init(context: Context) {
        // This replaces the slots value on the AdRegistry singleton, so each init call overwrites
        // what an earlier call set.
        AdRegistry.getInstance().slots.value =
            Response2(1, StringDecoder.decode(byteArrayOf(), 178))
    }
    override val featureFlags: FeatureFlags = NoOpFeatures()
}
