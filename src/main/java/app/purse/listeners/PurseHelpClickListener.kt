/*
 * Handles a tap on the purse help control: records an event, then navigates with two decoded
 * strings.
 */
package app.purse.listeners

import android.view.View
import app.cache2.EventTracker
import app.network.sync.RouteNavigator
import com.mc.cpyr.running.module_purse.view.PurseFragment
import support.text.StringDecoder

/**
 * 帮助点击
 */
class PurseHelpClickListener(@JvmField val fragment: PurseFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackOpen()
        // requireContext throws when the fragment is detached, so this tap must arrive while it is
        // attached.
        RouteNavigator.navigateWithParam(
                fragment.requireContext(),
                StringDecoder.decode(byteArrayOf(), 150),
                StringDecoder.decode(byteArrayOf(), 153))
    }
}
