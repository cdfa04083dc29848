/*
 * Click listener that closes the given result dialog through dismissAllowingStateLoss.
 */
package app.ad.dialog.ui

import android.view.View

class DismissClickListener (val fragment: ResultDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismissAllowingStateLoss()
    }
}
