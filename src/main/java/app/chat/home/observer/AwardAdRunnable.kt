/*
 * Shows a rewarded video ad dialog for a home message item when run. The dialog's event consumer
 * wraps a MessageEventConsumer, which is given the host, item, index and flag.
 */
package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.utils.AwardAdType
import app.ui.item.MessageItem
import app.tab.dialog.AdDialogFragment.Args
import app.tab.dialog.AdDialogFragment as AwardDialog
import app.common.device.EventConsumer
import kotlinx.coroutines.Runnable

class AwardAdRunnable(private val host: HomeFragment,private val item:MessageItem,private val index:Int,private val flag:Boolean) : Runnable{

    override fun run() {
        val type = AwardAdType.VIDEO
        // This one tag value is used twice: it goes into Args and also names the dialog in the
        // host's child fragment manager.
        val tag = oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 120)
        // The dialog goes on host.childFragmentManager, so it belongs to the host fragment's
        // lifecycle.
        AwardDialog.newInstance(
            Args(
                tag,
                true,
                false,
                true
            ),
            EventConsumer<Any>(MessageEventConsumer(host, item, index, flag))
        ).show(
            host.childFragmentManager,
            tag
        )
    }
}
