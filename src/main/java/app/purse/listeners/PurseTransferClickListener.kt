/*
 * Handles a transfer tap: records an event, then requests user info through the fragment's
 * wxManager.
 */
package app.purse.listeners

import android.view.View
import app.cache2.EventTracker
import com.mc.cpyr.running.module_purse.view.PurseFragment

/**
 * 提现点击
 */
class PurseTransferClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackError()
        // Manager and callback are read from the fragment on each tap, not stored here.
        fragment.wxManager.fetchUserInfo(fragment.wxCallback, true)
    }
}
