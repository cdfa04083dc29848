package app.misc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.core.frame.android.base.data.ComponentHolder

object ObserverRegistry {
    fun register(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }

    // debug logging is off in this build
    fun isEnabled(level: Int): Boolean = false

    fun getStringRequest(holder: ComponentHolder, key: String): Any? = holder.get(key)
}
