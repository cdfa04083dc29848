package app.crashreport

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import core.base.common.ui.page.base.ComponentHolder

object ProcessUtils {
    fun isAppInForeground(): Boolean {
        val context = ComponentHolder.baseAppComponent.context()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        return manager.runningAppProcesses?.any {
            it.pid == pid && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }
}
