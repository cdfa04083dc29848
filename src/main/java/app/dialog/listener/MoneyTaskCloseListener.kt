/*
 * Close-button handler for the money-task dialog that clears CacheHelper history before dismissing
 * the dialog.
 */
package app.dialog.listener

import android.view.View
import app.storage2.CacheHelper
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        CacheHelper.clearHistory()
        dialog.dismiss()
    }
}
