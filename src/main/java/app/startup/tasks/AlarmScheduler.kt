/*
 * Holds shared scheduling state: an on/off flag, an action name, a lazily built ScreenStateMonitor
 * over the application, and a thread-safe list of PeriodicAdLoader callbacks. scheduleCheck wraps
 * the current session config in a Single and maps it through ItemCountMapper, and scheduleAlarm
 * records a time value in ScheduleStore.
 */
package app.startup.tasks

import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.CopyOnWriteArrayList
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.data.local.schedule.ScheduleStore
import app.ads.config.model.AppSettings
import app.feature.main.common.session.provider.SessionManagerProvider

/**
 * 定时调度相关的共享状态、监听器与检查逻辑。
 */
internal object AlarmScheduler {

    init {
        decodeString(byteArrayOf(), 90)
    }

    @JvmField
    val actionName: String = decodeString(byteArrayOf(), 205)

    @JvmField
    var enabled: Boolean = true

    @JvmField
    val componentProvider: Lazy<ScreenStateMonitor> = lazy {
        // The application is fetched only on first access of componentProvider, so
        // AppComponentHolder must be ready by then.
        AppComponentHolder.baseAppComponent.application().let(::ScreenStateMonitor)
    }

    /** 已注册的回调 */
    @JvmField
    val listeners = CopyOnWriteArrayList<PeriodicAdLoader>()

    /**
     * Always emits false without reading any state.
     */
    fun isScheduled(): Single<Boolean> = Single.just(false)

    /** 当前配置中各路由 rank 之和是否大于 0；无配置时以 NullPointerException 失败 */
    fun scheduleCheck(): Single<Boolean> {
        val settings = SessionManagerProvider.instance()?.currentConfig()
        val source: Observable<AppSettings> = if (settings == null) {
            Observable.error(NullPointerException(decodeString(byteArrayOf(), 38)))
        } else {
            Observable.just(settings)
        }
        // firstOrError takes the one emitted settings object, and the NullPointerException case
        // reaches subscribers as an error without being mapped.
        return source.firstOrError().map(ItemCountMapper)
    }

    internal fun scheduleAlarm(skipDelay: Boolean) {
        // With skipDelay, 0 is stored instead of the current time in milliseconds.
        val value = if(skipDelay) 0L else System.currentTimeMillis()

        ScheduleStore.instance.saveTime(value)
    }

    /** 逐字节与前一字节异或，首字节与 key 异或，再按 UTF-8 解码 */
    private fun decodeString(bytes: ByteArray, key: Int): String {
        // Walking from the end keeps bytes[i - 1] unchanged when it is used, and arrays of size 0
        // or 1 skip the loop.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(bytes, key)
        return String(bytes, Charsets.UTF_8)
    }

    internal interface PeriodicAdLoader {
        fun onAlarm(context: Context, intent: Intent)
    }

    object ItemCountMapper : Function<AppSettings, Boolean> {
        override fun apply(value: AppSettings): Boolean {
            // Null routes or null weights count as 0, so weights 2, null and -1 sum to 1, giving
            // true.
            return (value.headerRoutes?.sumOf { it?.weightValue ?: 0 } ?: 0) > 0
        }
    }

}
