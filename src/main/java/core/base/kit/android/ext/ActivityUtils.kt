/*
 * getValue reads a field by name through reflection. It looks only at fields declared on the
 * object's own class and returns null on any exception. getTaskQueue builds a Handler bound to the
 * activity's main looper.
 */
package core.base.kit.android.ext

import android.app.Activity
import android.os.Handler

object ActivityUtils {

    fun getValue(target: Any, name: String): Any? {
        return try {
            val field = target.javaClass.getDeclaredField(name)
            field.isAccessible = true
            field.get(target)
        } catch (e: Exception) {
            null
        }
    }

    fun getTaskQueue(activity: Activity): Handler = Handler(activity.mainLooper)
}
