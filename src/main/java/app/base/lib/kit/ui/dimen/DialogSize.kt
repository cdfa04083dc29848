/*
 * 15dp in pixels at the system display density, rounded half up; e.g. density 3 gives 45.
 */
package app.base.lib.kit.ui.dimen

import android.content.res.Resources

object DialogSize {
    fun sidePadding(): Int = (15 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
