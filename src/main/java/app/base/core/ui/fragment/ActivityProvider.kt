/*
 * Wraps an activity in a weak reference, so holding the provider keeps no activity alive; activity
 * reads null once it is collected.
 */
package app.base.core.ui.fragment

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

interface ActivityProvider {
    val activity: FragmentActivity?
}

fun FragmentActivity.toActivityProvider(): ActivityProvider {
    val ref = WeakReference(this)
    return object : ActivityProvider {
        override val activity: FragmentActivity?
            get() = ref.get()
    }
}
