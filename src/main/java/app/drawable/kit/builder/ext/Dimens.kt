/*
 * Converts dp to pixels by the system display density; for example, 4f.dp at density 2 is 8f.
 */
package app.drawable.kit.builder.ext

import android.content.res.Resources

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
