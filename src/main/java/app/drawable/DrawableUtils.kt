/*
 * Sets a view's background to the drawable held by a DrawableLoader builder.
 */
package app.drawable

import android.view.View
import com.mc.cpyr.lib_common.databinding.DrawableLoader

object DrawableUtils {
    @JvmStatic
    fun applyBackground(target: View, input: DrawableLoader.Builder) {
        target.background = input.drawable
    }
}
