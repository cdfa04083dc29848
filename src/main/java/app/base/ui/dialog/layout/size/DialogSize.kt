/*
 * Both methods give WRAP_CONTENT as the dialog size.
 */
package app.base.ui.dialog.layout.size

import android.view.ViewGroup

object DialogSize {
    fun getDefaultSize(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    fun size(): Int = getDefaultSize()
}
