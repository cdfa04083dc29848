/*
 * Shows a cancelable AlertDialog built from a custom layout, and the layout's button closes it.
 */
package app.ui.dialog3

import android.content.Context
import android.view.View
import android.widget.Button

import net.candroidnfq.rkcctssonar.ixk.R

import androidx.appcompat.app.AlertDialog

object DialogHelper {

    /**
     * نمایش دیالوگ با چیدمان سفارشی که با دکمهٔ آن بسته می‌شود
     */
    fun show(context: Context) {
        val view: View = View.inflate(context, R.layout.pbi, null)
        val btnOk = view.findViewById<View>(R.id.lyz) as Button
        val dialog: AlertDialog = AlertDialog.Builder(context)
            .apply {
                setView(view)
                setCancelable(true)
            }
            .create()

        // The click listener is attached after show, and the lambda captures this dialog instance.
        dialog.show()
        // cancel also dismisses the dialog, just as a back press does, because it is cancelable.
        btnOk.setOnClickListener { dialog.cancel() }
    }
}
