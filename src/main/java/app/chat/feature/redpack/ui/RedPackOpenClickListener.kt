/*
 * On a click, shows an AdDialogFragment in the detail fragment's child fragment manager, tagged
 * with this class's simple name; the dialog's result goes through AdResultListener to a
 * RedPackResultConsumer for that fragment carrying the same tag.
 */
package app.chat.feature.redpack.ui

import android.view.View
import app.chat.home.common.core.route.AdResultListener
import app.chat.home.observer.RedPackResultConsumer
import app.tab.dialog.AdDialogFragment
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackOpenClickListener(private val fragment: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val tag = RedPackOpenClickListener::class.java.simpleName
        AdDialogFragment.newInstance(
            AdDialogFragment.Args("", true, false, true),
            AdResultListener(RedPackResultConsumer(fragment, false, tag))
        ).show(fragment.childFragmentManager, tag)
    }
}
