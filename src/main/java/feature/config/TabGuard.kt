package feature.config

import android.content.Context
import android.util.Log
import app.common.core.PermissionManager
import app.proxy.config.AppProxy
import com.android.internal.utils.XUtils

/** The checks a tab's page passes before it is loaded; each refusal is reported with the tab's position. */
object TabGuard {
    private const val TAG = "TabGuard"

    fun isBlocked(context: Context): Boolean = !XUtils.dba(context)

    fun isRestricted(): Boolean = PermissionManager.isRestricted()

    fun isLimited(): Boolean = AppProxy.isEnabled()

    fun reportBlocked(position: Int) {
        Log.i(TAG, "blocked $position")
    }

    fun reportRestricted(position: Int) {
        Log.i(TAG, "restricted $position")
    }

    fun reportLimited(position: Int) {
        Log.i(TAG, "limited $position")
    }
}
