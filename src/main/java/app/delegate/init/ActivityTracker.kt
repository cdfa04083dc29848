/*
 * Tracks activities through Application lifecycle callbacks. A singleton, hooked in by register(),
 * records each created activity until it is destroyed and counts started activities to detect when
 * the app goes to the background. startedCount rises in onActivityStarted and falls in
 * onActivityStopped. When it reaches zero, inBackground is set, and the next resume clears it.
 * finishActivities() walks a snapshot of the recorded activities and finishes each one without a
 * transition, optionally skipping Marker activities, and it may then block the caller for 500 ms.
 */
package app.delegate.init

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import java.util.WeakHashMap
import support.text.StringDecoder
import app.sdk.ads.core.util.logging.AdLogger
import app.ui.dialog.Marker
import app.util.text.codec.bytes.ByteStringDecoder
import app.env.AppEnv

/**
 * Activity 生命周期跟踪器。
 *
 * 职责：
 * 1. 登记已创建的 Activity，维护启动计数（startedCount）和后台状态（inBackground）
 * 2. finishActivities() 结束当前登记的全部 Activity，可选择保留 Marker 类型的 Activity
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let an activity be collected even if onActivityDestroyed never removes it. The
     * stored simple class name is not read here.
     */
    private val activities: WeakHashMap<Activity, String> = WeakHashMap(16)

    /**
     * Read here only in the background log message.
     */
    @Volatile
    var enabled: Boolean = true

    /**
     * These are plain fields with no synchronization; lifecycle callbacks update them on the main
     * thread.
     */
    @JvmField var inBackground: Boolean = false
    @JvmField var startedCount: Int = 0
    /**
     * True only when AppEnv.isSupported() holds and the device runs API 27 (O_MR1) or later; it is
     * evaluated once.
     */
    private val supportCheck: Lazy<Boolean> = lazy {
        AppEnv.isSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
    }

    fun finishActivities(keepMarkers: Boolean) {
        // keys is a live view of the WeakHashMap, not a copy. It is turned into a list below so
        // that removals by onActivityDestroyed or collected keys cannot disturb the loop.
        val copy: Set<Activity> = activities.keys
        val setSize = copy.size
        AdLogger.of(
            ByteStringDecoder.decode(byteArrayOf(), 9)
        ).debug(
            ByteStringDecoder.decode(
            byteArrayOf(),
            142,
        ) + setSize
        )

        if (copy.isEmpty()) {
            return
        }
        val snapshot = copy.toList()
        for (activity in snapshot) {
            // With keepMarkers true, Marker activities stay alive; with false, every recorded
            // activity is finished.
            if (keepMarkers && activity is Marker) {
                AdLogger.of(
                    ByteStringDecoder.decode(byteArrayOf(), 80),
                ).debug(
                    StringDecoder.decode(
                    byteArrayOf(),
                    159,
                ) + activity)
                continue
            }
            AdLogger.of(StringDecoder.decode(byteArrayOf(), 44)).info(ByteStringDecoder.decode(
                byteArrayOf(),
                116,
            ) + activity.javaClass.name)
            activity.finish()
            // Zero enter and exit animations make the finish happen without a transition.
            activity.overridePendingTransition(0, 0)
        }
        // When AppEnv.waitAfterFinish() is true, the calling thread sleeps 500 ms. An interrupt
        // ends the wait early and is swallowed.
        if (AppEnv.waitAfterFinish()) {
            AdLogger.of(StringDecoder.decode(byteArrayOf(), 193))
                .debug(ByteStringDecoder.decode(
                    byteArrayOf(),
                    128,
                ))
            try {
                Thread.sleep(500L)
            } catch (e: InterruptedException) {
            }
        }
    }

    fun register(application: Application) {
        // Unregistering first keeps repeated register() calls from adding this callback twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.put(
            activity, activity.javaClass.simpleName
        )
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Example: A starts (1), B starts (2), A stops (1), B stops (0). At that point
        // inBackground becomes true and both messages are logged once, and the !inBackground check
        // stops this from firing again until a resume clears the flag.
        startedCount--
        val stopped = !inBackground && startedCount == 0
        if (stopped) {
            inBackground = true
            AdLogger.of(ByteStringDecoder.decode(byteArrayOf(), 101)).debug(StringDecoder.decode(
                byteArrayOf(),
                116,
            ))
            AdLogger.of(ByteStringDecoder.decode(byteArrayOf(), 79)).debug(
                ByteStringDecoder.decode(
                byteArrayOf(),
                212,
            ) + enabled)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent getInstance() calls share one
         * tracker.
         */
        private val instance: Lazy<ActivityTracker> = lazy { ActivityTracker() }
        init {
            StringDecoder.decode(byteArrayOf(), 199)
        }
        fun getInstance(): ActivityTracker = instance.value
    }
}
