/*
 * Handles a tap on the invite control: records an event, then navigates from the fragment's
 * context with two decoded strings.
 */
package app.purse.listeners

import android.view.View
import app.cache2.EventTracker
import app.network.sync.RouteNavigator
import com.mc.cpyr.running.module_purse.view.PurseFragment
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 邀请点击
 */
class PurseInviteClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackLoad()
        // The two strings come from different decoders; requireContext throws if the fragment is
        // detached.
        RouteNavigator.navigateWithParam(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 174),
            ByteStringDecoder.decode(byteArrayOf(), 112)
        )
    }
}
