/*
 * Keeps one shared Calendar set to the current time and publishes it, plus time, date and weekday
 * text formatted from it, through four ConfigCallback channels. Construction refreshes once and
 * then registers a broadcast receiver. Each matching broadcast repeats the refresh, and stop()
 * unregisters the receiver. The AtomicBoolean receiverFlag lets registration happen only on a
 * false→true change and unregistration only on a true→false change, so repeated onComplete() or
 * stop() calls do nothing. The patterns come from the private DateFormats holder and are applied
 * with Android's DateFormat.format.
 */
package app.clock.ticker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder
import common.observe.ConfigCallback
import app.timing.Completable
import app.base.component.ContextComponent
import app.sdk.ads.core.util.logging.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 时钟时间刷新器（事件驱动）
 *
 * 生命周期：
 *   1. 构造时同步初始化时间；
 *   2. receiverFlag.compareAndSet(false, true) → 注册广播，收到匹配的广播后立即 refreshTime()；
 *   3. stop() → unregisterReceiver，停止刷新。
 */
class ClockTicker : ContextComponent(),
    Completable {

    private val logger: AdLogger.Logger = AdLogger.of(StringDecoder.decode(byteArrayOf(), 194))
    private val formats = DateFormats()
    val timeText: ConfigCallback<CharSequence> = ConfigCallback()
    val dateText: ConfigCallback<CharSequence> = ConfigCallback()
    val weekText: ConfigCallback<CharSequence> = ConfigCallback()
    val calendarLiveData: ConfigCallback<Calendar> = ConfigCallback()
    /**
     * Created on first use inside refreshTime(). The new Calendar goes to
     * calendarLiveData.emitInitial first, and refreshTime then sets its time and emits it again.
     */
    private val lazyCalendar: Lazy<Calendar> = lazy {
        Calendar.getInstance().also { calendarLiveData.emitInitial(it) }
    }
    private fun getCalendar(): Calendar = lazyCalendar.value
    private val receiverFlag: AtomicBoolean = AtomicBoolean()

    /**
     * Refreshes only when the intent's action equals one of two decoded strings; any other action
     * is ignored.
     */
    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (StringDecoder.decode(byteArrayOf(), 135) == action ||
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    181
                ) == action
            ) {
                refreshTime()
            }
        }
    }

    /**
     * Order matters here: refreshTime runs before registration, so every channel already holds a
     * value when broadcasts start arriving.
     */
    init {
        refreshTime()
        onComplete()
    }

    override fun onComplete() {
        // Only the first call after construction or after stop() registers the receiver. For
        // example, calling onComplete() twice registers it once.
        if (receiverFlag.compareAndSet(false, true)) {
            val intentFilter = IntentFilter().apply {
                addAction(ByteStringDecoder.decode(
                    byteArrayOf(),
                    76
                ))
                addAction(ByteStringDecoder.decode(byteArrayOf(), 139))
            }
            appContext().registerReceiver(timeReceiver, intentFilter)
            logger.debug(StringDecoder.decode(byteArrayOf(), 131))
        }
    }

    override fun stop() {
        // Unregisters only when the receiver is registered, so calling stop() twice never passes
        // an unregistered receiver to unregisterReceiver, which would throw.
        if (receiverFlag.compareAndSet(true, false)) {
            appContext().unregisterReceiver(timeReceiver)
            logger.debug(StringDecoder.decode(byteArrayOf(), 121))
        }
    }

    /**
     * Reuses the single lazily created Calendar: it sets the Calendar to now, emits that same
     * mutable instance, then formats it three times. Subscribers holding the Calendar see later
     * refreshes change it.
     */
    private fun refreshTime() {
        getCalendar().timeInMillis = System.currentTimeMillis()
        calendarLiveData.emit(getCalendar())
        timeText.emit(DateFormat.format(formats.timeFormat, getCalendar()))
        dateText.emit(DateFormat.format(formats.dateFormat, getCalendar()))
        weekText.emit(DateFormat.format(formats.weekFormat, getCalendar()))
    }

    /**
     * The patterns are decoded once per ClockTicker instance.
     */
    private class DateFormats {
        var timeFormat: String = ByteStringDecoder.decode(
            byteArrayOf(),
            210
        )
        var dateFormat: String = ByteStringDecoder.decode(byteArrayOf(), 79)
        var weekFormat: String = StringDecoder.decode(byteArrayOf(), 160)
    }
}
