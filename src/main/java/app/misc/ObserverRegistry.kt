package app.misc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.core.frame.android.base.data.ComponentHolder

object ObserverRegistry {
    /** The main thread's handler, for work a fragment posts after its views are made. */
    fun with(fragment: androidx.fragment.app.Fragment) = android.os.Handler(android.os.Looper.getMainLooper())

    fun register(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }

    // debug logging is off in this build
    fun isEnabled(level: Int): Boolean = false
    fun isLoggable(level: Int) = isEnabled(level)
    fun getHandler(fragment: androidx.fragment.app.Fragment) = with(fragment)

    fun getStringRequest(holder: ComponentHolder, key: String): Any? = holder.get(key)

    /** Ends the lifecycle of the views a container holds before they are removed. */
    fun release(group: android.view.ViewGroup) {
        for (i in 0 until group.childCount) (group.getChildAt(i) as? android.webkit.WebView)?.destroy()
    }

    /** A loading-state view takes taps unless its refresh layout is refreshing. */
    fun updateClickable(view: android.view.View) {
        view.isClickable = (view.parent as? androidx.swiperefreshlayout.widget.SwipeRefreshLayout)?.isRefreshing != true
    }

    /** The registry seen from a page: a task registered there runs on the main thread after the current step. */
    fun getInstance(activity: androidx.fragment.app.FragmentActivity) = this

    fun register(task: Runnable) = android.os.Handler(android.os.Looper.getMainLooper()).post(task)

    /** The last status each page reported, by the page's class. */
    val statuses = HashMap<String, String>()

    fun updateStatus(observer: Any, status: String) { statuses[observer.javaClass.name] = status }

    /** A page's notice to the person: shown as a toast. */
    fun dispatch(fragment: androidx.fragment.app.Fragment, message: String) {
        android.widget.Toast.makeText(fragment.requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()
    }
}
