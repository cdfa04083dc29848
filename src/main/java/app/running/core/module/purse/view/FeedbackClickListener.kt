/*
 * On any click, opens the web view activity with "feedback" and the purse feedback title, passing
 * a consumer that ignores its value. requireContext throws if the fragment is detached.
 */
package app.running.core.module.purse.view

import android.view.View
import app.ui.adapt.model.Consumer
import app.web2.WebViewActivity
import com.mc.cpyr.running.module_purse.view.PurseFragment
import net.candroidnfq.rkcctssonar.ixk.R

class FeedbackClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.startActivity(
            fragment.requireContext(), "feedback", fragment.getString(R.string.purse_feedback), Consumer<Boolean> { }
        )
    }
}
