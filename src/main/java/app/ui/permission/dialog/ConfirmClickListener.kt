/*
 * Handles the confirm button: reports an event under the fragment's target, which must be
 * non-null, then dismisses the dialog.
 */
package app.ui.permission.dialog

import android.view.View
import app.cache4.EventReporter
import support.text.StringDecoder

class ConfirmClickListener(@JvmField val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventReporter.reportEvent(
            fragment.target!!,
            StringDecoder.decode(byteArrayOf(), 229)
        )
        fragment.dismiss()
    }
}
