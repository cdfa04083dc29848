/*
 * Click handler that logs each click and closes the dialog with result -2, but only when the
 * dialog's arguments mark it as dismissable.
 */
package app.tab.dialog

import android.view.View
import app.util.log.LogUtils
import support.text.StringDecoder

class DismissClickListener(
    private val dialog: AdDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        LogUtils.logInfo(
            StringDecoder.decode(byteArrayOf(), 58),
            StringDecoder.decode(byteArrayOf(), 149)
        )

        if (dialog.args.dismissable) {
            dialog.setResult(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
