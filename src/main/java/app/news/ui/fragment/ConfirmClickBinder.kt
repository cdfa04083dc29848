/*
 * Binds a click handler to one view: a click logs a tracking event, asks the controller to
 * dismiss, then opens an alert dialog. The positive button passes the fragment to
 * CloseDialogConfirmListener, while the negative button does nothing beyond the dialog's own
 * dismissal.
 */
package app.news.ui.fragment

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.startup.tasks.AppConfig
import com.news.main.ui.screen.dialog.state.ViewStateController
import com.qq.e.R
import oO0OOo0O.OoOOO00.oOooOoO

class ConfirmClickBinder(
    val host: NewsFragment
) : ViewStateController.ViewBinder {
    override fun bindView(view: View, controller: ViewStateController) {
        // The !! throws NullPointerException at bind time if this view has no child with that id.
        view.findViewById<View>(net.candroidnfq.rkcctssonar.ixk.R.id.obx)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val tracker = AppConfig.createPrimaryItem()
                    // 逐字节异或还原字符串
                    val bytes = byteArrayOf()
                    // Walks downward so each byte is combined with its predecessor's
                    // still-unchanged value; byte 0 stays as is.
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    support.text.StringDecoder.decodeInPlace(bytes, 108)
                    tracker.track(String(bytes))
                    // Dismissal is requested before the dialog is built.
                    controller.dismiss()
                    val builder = AlertDialog.Builder(
                        host.requireContext(),
                        R.style.Theme_AppCompat_Light_Dialog_Alert
                    )
                    builder.setTitle(oOooOoO.oo0oOO(byteArrayOf(), 166))
                    builder.setMessage(oOooOoO.oo0oOO(byteArrayOf(), 51))
                    builder.setPositiveButton(
                        oOooOoO.oo0oOO(byteArrayOf(), 24),
                        CloseDialogConfirmListener(host)
                    )
                    builder.setNegativeButton(
                        oOooOoO.oo0oOO(byteArrayOf(), 108),
                        NoOpClickListener
                    )
                    builder.create().show()
                }
            })
    }
}
