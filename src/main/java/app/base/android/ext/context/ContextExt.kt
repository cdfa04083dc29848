/*
 * Walks a chain of ContextWrappers through baseContext to the first Activity, and returns null
 * when the chain ends without one.
 */
package app.base.android.ext.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
