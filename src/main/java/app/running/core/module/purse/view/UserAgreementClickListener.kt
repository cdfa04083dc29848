/*
 * On any click, asks CrashReporter2 to show the user agreement, whichever view was clicked.
 */
package app.running.core.module.purse.view

import android.view.View
import app.crashreport.CrashReporter2
import com.mc.cpyr.running.module_purse.view.PurseFragment

class UserAgreementClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        CrashReporter2.showUserAgreement()
    }
}
