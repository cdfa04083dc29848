/*
 * Keeps the activity listed in the activity registry only between its create and destroy events,
 * then detaches itself; other events are ignored.
 */
package app.news.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.ObscureLifecycleEventObserver
import app.lockscreen.LockScreenActivity
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import tracker.activity.core.ActivityRegistry

/**
 * 生命周期状态观察者
 */
class LifecycleStateObserver(
    val activity: LockScreenActivity,
    val lifecycle: Lifecycle
) : ObscureLifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                ActivityRegistry.getInstance().register(activity)
            }
            Lifecycle.Event.ON_DESTROY -> {
                ActivityRegistry.getInstance().unregister(activity)
                // Detaching stops further events from reaching an observer of a destroyed
                // activity; the removal passes a new wrapper around this observer.
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {}
        }
    }
}
