/*
 * Implements ScreenLifecycle by sending a decoded label to CfgListenerDispatcher.trackScreen on
 * attach, create, pause, stop and enable, each label decoded in place from bytes with its own
 * number and read as UTF-8. Pausing also switches off a SwitchableContext, restore passes the
 * context to ReportHelper.reportState, and detach reports the item through ReportHelper.report.
 * Resume, save and destroy do nothing.
 */
package app.bridge.lifecycle

import android.content.Context
import app.ad.holder.status.AdLoadConfig
import app.model.parcel.DisplayItem
import app.model.parcel.ScreenLifecycle
import app.proxy.config.CfgListenerDispatcher
import app.base.host.SwitchableContext
import app.util.text.codec.bytes.ByteStringDecoder

class LifecycleHooks : ScreenLifecycle {
    override fun onAttach(context: Context, config: AdLoadConfig) {
        // each byte is xor-chained with the one before it, the first with a fixed key
        val bytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bytes, 57)
        val label = String(bytes, Charsets.UTF_8)
        CfgListenerDispatcher.trackScreen(label)
    }

    override fun onCreate() {
        val bytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bytes, 233)
        val label = String(bytes, Charsets.UTF_8)
        CfgListenerDispatcher.trackScreen(label)
    }

    override fun onResume() {

    }

    override fun onPause(context: Context, slot: AdLoadConfig) {
        val bytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bytes, 204)
        val label = String(bytes, Charsets.UTF_8)
        CfgListenerDispatcher.trackScreen(label)
        // Only a SwitchableContext can be switched off; any other context is left unchanged.
        if (context is SwitchableContext) {
            context.setAllowed(false)
        }
    }

    override fun onStop() {
        val bytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bytes, 212)
        val label = String(bytes, Charsets.UTF_8)
        CfgListenerDispatcher.trackScreen(label)
    }

    override fun onSave(context: Context, config: AdLoadConfig) {

    }

    override fun setEnabled(enabled: Boolean) {
        // setEnabled(false) sends nothing; only enabling is tracked.
        if (enabled) {
            val bytes = byteArrayOf()
            support.text.StringDecoder.decodeInPlace(bytes, 108)
            val label = String(bytes, Charsets.UTF_8)
            CfgListenerDispatcher.trackScreen(label)
        }
    }

    override fun onRestore(context: Context, item: DisplayItem) {
        ReportHelper.reportState(context)
    }

    override fun onDestroy() {

    }

    override fun onDetach(context: Context, item: DisplayItem) {
        // The decoded string becomes the third entry of the map that ReportHelper.report
        // broadcasts.
        ReportHelper.report(item, ByteStringDecoder.decode(byteArrayOf(), 135))
    }
}
