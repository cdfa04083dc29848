/*
 * Handles a click on the popup by rebuilding an event name from a byte array, reporting that event
 * with the view model's parameters, and then asking the view model to show itself in the hosting
 * activity.
 */
package app.broadcast.dispatch

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import app.analytics.event.report.EventReporter as EventDispatcher

class PopupClickListener2(@JvmField val fragment: PopupScenesFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Each byte is chained by XOR to the one before it
        val bytes = byteArrayOf()
        // Walks from the last index down to 1, so each byte is combined with its predecessor
        // before that predecessor is itself changed.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(bytes, 250.toByte().toInt())
        val event = String(bytes, Charsets.UTF_8)
        PopupScenesFragment.TAG
        EventDispatcher.broadcast(event, fragment.viewModel.params())
        // Runs after the report, so the event is always sent before showing; requireActivity
        // throws if the fragment is not attached.
        fragment.viewModel.show(fragment.requireActivity())
    }
}
