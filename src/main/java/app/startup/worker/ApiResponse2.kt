/*
 * Reads this app's manifest meta-data under key: a present value gives its text, such as 5 giving
 * "5"; otherwise name, then an empty string.
 */
package app.startup.worker

import android.content.Context
import android.content.pm.PackageManager
import java.util.concurrent.Callable

open class ApiResponse2(val context: Context, val key: String, val name: String?) : Callable<String> {
    override fun call(): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: name ?: ""
    }
}
