package app.ui.activity.recents

import android.app.ActivityManager
import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sets the exclude-from-recents flag on every app task of this context,
 * by default from inside a coroutine.
 */
fun Context.setExcludedFromRecents(
    excludeFromRecents: Boolean,
    useCoroutine: Boolean = true
) {
    if (useCoroutine) {
        GlobalScope.launch {
            val am = getSystemService(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 109)) as? ActivityManager
            am?.appTasks?.forEach {
                it.setExcludeFromRecents(excludeFromRecents)
            }
        }
    } else {
        val am = getSystemService(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 175)) as? ActivityManager
        am?.appTasks?.forEach {
            it.setExcludeFromRecents(excludeFromRecents)
        }
    }
}
