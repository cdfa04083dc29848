/*
 * When a news state with ordinal 2 arrives, logs an event and a screen view to the event tracker,
 * then registers a runnable that shows the news fragment; null or other states do nothing.
 */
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
        // The cast accepts null, but any non-null value that is not a NewsState throws
        // ClassCastException.
        val state = value as NewsState?
        if (state != null && state.ordinal == 2) {
            // 逐字节异或解码
            val eventBytes = byteArrayOf()
            support.text.StringDecoder.decodeInPlace(eventBytes, 81)
            val eventName = String(eventBytes, Charsets.UTF_8)
            val contextParams = activity.buildParams(0xed)
            EventTracker.trackEvent(eventName, contextParams)
            // 逐字节异或解码
            val screenBytes = byteArrayOf()
            support.text.StringDecoder.decodeInPlace(screenBytes, 234)
            EventTracker.trackScreen(String(screenBytes, Charsets.UTF_8))
            ObserverRegistry.getInstance(activity).register(AddFragmentRunnable(activity))
        }
    }
}
