/*
 * Forwards Android activity lifecycle events to a list of callbacks, writing a log line for each
 * event first. Each override sends the same arguments to every registered callback in the order
 * they were added. Registering the single lazily created instance with an Application routes that
 * app's events here. The callback list is the only shared state, so a callback added after an
 * event has fired never receives that event.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.log.LogUtils
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Kept in the order callbacks were added, with duplicates kept, so a callback added twice runs
     * twice per event.
     */
    private val callbackList = mutableListOf<Application.ActivityLifecycleCallbacks>()

    companion object {
        // SYNCHRONIZED means concurrent first reads of instance still build exactly one
        // dispatcher.
        private val lazyInstance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ActivityLifecycleDispatcher() }
        val instance: ActivityLifecycleDispatcher by lazyInstance

        // Runs the string decoder once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 250)
        }
    }

    /**
     * There is no removal, so each callback stays referenced for as long as the dispatcher lives.
     */
    fun register(callback: Application.ActivityLifecycleCallbacks) {
        callbackList.add(callback)
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The log line is written before any callback runs; a callback that throws stops delivery
        // to the callbacks after it.
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 101), ByteStringDecoder.decode(byteArrayOf(), 114)+activity)
        for (callback in callbackList) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 6), ByteStringDecoder.decode(byteArrayOf(), 206)+activity)
        for (callback in callbackList) {
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 200)+activity)
        for (callback in callbackList) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 45), ByteStringDecoder.decode(byteArrayOf(), 105)+activity)
        for (callback in callbackList) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 122), ByteStringDecoder.decode(byteArrayOf(), 203)+activity)
        // All callbacks write into the same outState bundle, so a later callback can overwrite
        // keys an earlier one stored.
        for (callback in callbackList) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 218), ByteStringDecoder.decode(byteArrayOf(), 198)+activity)
        for (callback in callbackList) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 53)+activity)
        for (callback in callbackList) {
            callback.onActivityStopped(activity)
        }
    }
}
