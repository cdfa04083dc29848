/*
 * Stops a DialogFragment from being canceled. The outside-touch setting is skipped while its
 * dialog is still null.
 */
package app.ui.common

import androidx.fragment.app.DialogFragment

object DialogUtils {
    fun lockDialog(dialog: DialogFragment) {
        dialog.isCancelable = false
        dialog.dialog?.setCanceledOnTouchOutside(false)
    }
}
