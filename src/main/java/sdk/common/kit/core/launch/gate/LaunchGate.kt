/*
 * isOpen returns false the first time a token is seen and true after that. On Android P and later,
 * token is the process name.
 */
package sdk.common.kit.core.launch.gate

import android.app.Application
import android.os.Build

object LaunchGate {
    private val opened = HashSet<String>()

    fun token(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else ""

    @Synchronized
    fun isOpen(token: String): Boolean = !opened.add(token)
}
