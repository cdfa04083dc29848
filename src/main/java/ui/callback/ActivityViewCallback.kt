/*
 * Shows the activity's loading dialog on onStart and hides it on onStop. The dialog is built on
 * first use and reused. Each call checks isShowing first, so repeated calls do nothing.
 */
package ui.callback

import android.app.Activity
import app.ui.dialog2.LoadingDialog

class ActivityViewCallback(activity: Activity) : ViewCallback {
    private val dialog by lazy { LoadingDialog(activity) }

    override fun onStart() {
        if (!dialog.isShowing) dialog.show()
    }

    override fun onStop() {
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onMessage(message: String) {
        dialog.setMessage(message)
    }
}
