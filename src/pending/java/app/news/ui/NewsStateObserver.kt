package app.news.ui

import androidx.lifecycle.Observer
import app.lockscreen.LockScreenActivity
import app.misc.ObserverRegistry
import app.proxy.config.EventTracker
import com.tz.gg.zz.lock.empty.NewsState

/**
 * 新闻状态观察者
 */
class NewsStateObserver<T>(val activity: LockScreenActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val state = value as NewsState?
        if (state != null && state.ordinal == 2) {
            // 逐字节异或解码
            val eventBytes = byteArrayOf()
            for (i in 17 downTo 1) {
                eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 81).toByte()
            val eventName = String(eventBytes, Charsets.UTF_8)
            val contextParams = activity.buildParams(0xed)
            EventTracker.trackEvent(eventName, contextParams)
            // 逐字节异或解码
            val screenBytes = byteArrayOf()
            for (i in 18 downTo 1) {
                screenBytes[i] = (screenBytes[i].toInt() xor screenBytes[i - 1].toInt()).toByte()
            }
            screenBytes[0] = (screenBytes[0].toInt() xor 234).toByte()
            EventTracker.trackScreen(String(screenBytes, Charsets.UTF_8))
            ObserverRegistry.getInstance(activity).register(AddFragmentRunnable(activity))
        }
    }
}
