/*
 * Shows AdDialogFragment on a live, resumed FragmentActivity and broadcasts display-item reports
 * through CfgListenerDispatcher. reportState logs and returns for any other context, and gives the
 * dialog ReportConsumer, which logs the AdSlot it receives. report packs an item's fields and a
 * caller string into a map for broadcast.
 */
package app.bridge.lifecycle

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.holder.AdSlot
import app.util.log.LogUtils
import app.model.parcel.DisplayItem
import app.proxy.config.CfgListenerDispatcher
import app.tab.dialog.AdDialogFragment.Args as AdDialogArgs
import app.tab.dialog.AdDialogFragment
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.adapt.model.Consumer
import oO0OOo0O.OoOOO00.oOooOoO

object ReportHelper {

    /**
     * Runs one decode call when the object is initialised; its result is discarded.
     */
    init {
        oOooOoO.oo0oOO(byteArrayOf(), 162)
    }

    @JvmStatic
    fun reportState(context: Context) {
        if (context !is FragmentActivity) {
            LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 19),
                    oOooOoO.oo0oOO(byteArrayOf(), 236) + context +
                            ByteStringDecoder.decode(byteArrayOf(), 247))
            return
        }
        context.run {
            // FragmentManager throws if a commit follows saved state, so the dialog is shown only
            // while the activity is RESUMED, not finishing and not destroyed.
            if (isDestroyed || isFinishing || lifecycle.currentState !== Lifecycle.State.RESUMED) {
                return
            }
            val bytes = byteArrayOf()
            support.text.StringDecoder.decodeInPlace(bytes, 86)
            val title = String(bytes, Charsets.UTF_8)
            AdDialogFragment.newInstance(AdDialogArgs(title, true, false, false), ReportConsumer)
                    .show(supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 212) + title)
        }
    }

    object ReportConsumer : Consumer<Any> {

        override fun accept(t: Any) {
            // Anything other than an AdSlot makes this cast throw ClassCastException.
            val slot = t as AdSlot<*>
            val bytes = byteArrayOf()
            support.text.StringDecoder.decodeInPlace(bytes, 237)
            LogUtils.logInfo(oOooOoO.oo0oOO(byteArrayOf(), 46),
                    String(bytes, Charsets.UTF_8) +
                            oOooOoO.oo0oOO(byteArrayOf(), 128) + slot)
        }
    }

    @JvmStatic
    fun report(item: DisplayItem, s: String) {
        // LinkedHashMap keeps insertion order, so the broadcast lists name, separator, then s; a
        // null name is stored as an empty string.
        val map = LinkedHashMap<String, String>()
        map[ByteStringDecoder.decode(byteArrayOf(), 98)] = item.name ?: ""
        map[ByteStringDecoder.decode(byteArrayOf(), 202)] = item.separator
        map[oOooOoO.oo0oOO(byteArrayOf(), 26)] = s
        CfgListenerDispatcher.broadcast(
                oOooOoO.oo0oOO(byteArrayOf(), 93), map)
    }
}
