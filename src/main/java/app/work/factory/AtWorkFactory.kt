package app.work.factory

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import ad.log.listener.AdLogListener
import app.config.online.SessionManager
import app.core.config.AppInfo
import app.core.config.FeatureFlags
import app.core.config.ReadyListener
import app.core.sdk.SdkManager
import app.platform.base.core.support.state.AdsStateHolder
import com.vimedia.ad.common.ADManager
import java.lang.ref.WeakReference
import java.util.UUID

class AtWorkFactory {
    @Volatile
    var handler: AppInfo? = null

    val task: AppInfo by lazy { Task() }

    class Task : AppInfo {
        private var context: Context? = null
        private var listener: ReadyListener? = null
        private var activity: WeakReference<Activity>? = null

        private val packageInfo get() = context?.let { it.packageManager.getPackageInfo(it.packageName, 0) }

        override val buildNumber: Int get() = versionCode
        override val buildCode: Int get() = versionCode
        override val majorVersion: Int get() = appVersion.substringBefore('.').toIntOrNull() ?: 0
        override val minorVersion: Int get() = appVersion.split('.').getOrNull(1)?.toIntOrNull() ?: 0
        override val appId: String get() = packageName
        override val appName: String get() = context?.applicationInfo?.loadLabel(context!!.packageManager)?.toString() ?: ""
        override val appVersion: String get() = packageInfo?.versionName ?: ""
        override val packageName: String get() = context?.packageName ?: ""
        override val buildType: String = ""
        override val buildFlavor: String = ""
        override val deviceId: String
            get() = context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""
        override val deviceModel: String get() = Build.MODEL ?: ""
        override val installSource: String
            get() = context?.let { it.packageManager.getInstallerPackageName(it.packageName) } ?: ""
        override var sessionId: String = UUID.randomUUID().toString()
        override val featureFlags: FeatureFlags = object : FeatureFlags {
            override fun isEnabled(featureId: Int): Boolean = false
            override fun isBeta(featureId: Int): Boolean = false
            override fun isDebug(featureId: Int): Boolean = false
            override fun isExperimental(featureId: Int): Boolean = false
        }
        override val userAgent: String get() = System.getProperty("http.agent") ?: ""
        override val privacyConsent: AdsStateHolder<Boolean> = AdsStateHolder(false)
        override val region: String get() = context?.resources?.configuration?.locale?.country ?: ""
        override val channel: String = ""
        override val versionCode: Int get() = packageInfo?.versionCode ?: 0

        override fun attachActivity(activity: Activity) {
            this.activity = WeakReference(activity)
        }

        override fun detachActivity(activity: Activity) {
            if (this.activity?.get() === activity) this.activity = null
        }

        override fun pauseActivity(activity: Activity) {}

        override fun setReadyListener(listener: ReadyListener) {
            this.listener = listener
            if (context != null) listener.onReady()
        }

        override fun reset() {
            sessionId = UUID.randomUUID().toString()
        }

        override fun clearCache() {
            activity = null
        }

        override fun init(context: Context) {
            this.context = context.applicationContext
            SdkManager.instance.init(context.applicationContext as Application)
            ADManager.getInstance().setADParamCallback(AdLogListener())
            // the SDK starts with its online config
            SessionManager.connect()
            listener?.onReady()
        }
    }

    companion object {
        val instance: AtWorkFactory by lazy { AtWorkFactory() }
    }
}
