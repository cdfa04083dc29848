/*
 * Shows a short toast from the app context and uses fallback when text is empty.
 */
package app.util.message.core

import android.widget.Toast
import core.base.common.ui.page.base.ComponentHolder

object MessageHelper {
    fun show(bytes: ByteArray, key: Int, text: String, fallback: String) {
        Toast.makeText(ComponentHolder.baseAppComponent.context(), text.ifEmpty { fallback }, Toast.LENGTH_SHORT).show()
    }
}
