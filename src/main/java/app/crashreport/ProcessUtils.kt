/*
 * Queries the system activity manager about this process and the device. It reports whether this
 * process is running at foreground importance and what share of memory is in use, and it asks the
 * system to stop the background processes of other packages. Each method fetches the context from
 * the component holder on every call, so the holder must be set up before any of them is used.
 */
package app.crashreport

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import core.base.common.ui.page.base.ComponentHolder

object ProcessUtils {
    fun isForeground(): Boolean = isAppInForeground()

    fun isAppInForeground(): Boolean {
        val context = ComponentHolder.baseAppComponent.context()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        // A null process list from the system counts as not in the foreground.
        return manager.runningAppProcesses?.any {
            it.pid == pid && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }

    fun getMemoryUsagePercent(): Long {
        val context = ComponentHolder.baseAppComponent.context()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        // Guards the division below when the system reports no total memory.
        if (info.totalMem <= 0) return 0
        // Gives used memory as a whole, truncated percent, and the byte units cancel. With a total
        // of 6 GB and 1.5 GB available, 4.5 * 100 / 6 gives 75.
        return (info.totalMem - info.availMem) * 100 / info.totalMem
    }

    fun getActivityManager(): ActivityManager {
        val context = ComponentHolder.baseAppComponent.context()
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    // Kills the background processes of the other running apps; returns how many were asked to stop.
    fun killBackgroundApps(): Int {
        val context = ComponentHolder.baseAppComponent.context()
        val manager = getActivityManager()
        var count = 0
        for (info in manager.runningAppProcesses ?: emptyList()) {
            // Skips this process and any package named like this app. A package listed under
            // several processes is requested and counted once per process, so the returned count
            // can exceed the number of distinct packages.
            if (info.pid == Process.myPid()) continue
            for (name in info.pkgList ?: emptyArray()) {
                if (name == context.packageName) continue
                manager.killBackgroundProcesses(name)
                count++
            }
        }
        return count
    }
}
