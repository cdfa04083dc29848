package app.misc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object ObserverRegistry {
    fun register(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }

    // debug logging is off in this build
    fun isEnabled(level: Int): Boolean = false
}
