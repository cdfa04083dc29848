/*
 * Reacts to each AdSlot state update for a LauncherActivity by logging the slot and then acting on
 * the ordinal of the slot's status. Depending on that ordinal, it broadcasts an event built from
 * the popup flow state and updates the activity's job, enabled flag or lifecycle. Ordinals not
 * listed are only logged.
 */
package app.startup.tasks

import app.ad.holder.AdSlot
import support.text.StringDecoder
import app.util.log.LogUtils
import app.launcher2.LauncherActivity
import app.popup.flow.PopupFlowState
import app.proxy.config.CfgListenerDispatcher
import app.ui.adapt.consumer.Consumer
import app.util.codec.StringCipher

internal class StateChangeConsumer<T>(private val owner: LauncherActivity, private val event: PopupFlowState) : Consumer<T> {

    override fun accept(value: T) {
        // The cast throws ClassCastException if a value that is not an AdSlot arrives.
        val slot = value as AdSlot<*>
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 101), StringCipher.decrypt(byteArrayOf(), 84) + slot)
        // Matching on ordinal ties behaviour to the enum's declaration order, so reordering that
        // enum changes which branch runs.
        when (slot.status.ordinal) {
            3 -> {
                // Undo the XOR chain over the masked bytes
                val bytes = byteArrayOf()
                StringDecoder.decodeInPlace(bytes, 34)
                CfgListenerDispatcher.broadcast(String(bytes, Charsets.UTF_8), owner.buildParams(event))
                owner.job?.cancel()
                // Clearing the reference after cancel leaves job null for later checks.
                owner.job = null
            }
            4 -> {
                // Undo the XOR chain over the masked bytes
                val bytes = byteArrayOf()
                StringDecoder.decodeInPlace(bytes, 55)
                CfgListenerDispatcher.broadcast(String(bytes, Charsets.UTF_8), owner.buildParams(event))
                owner.enabled.set(false)
            }
            6 -> {
                owner.finish()
            }
            7 -> {
                // Undo the XOR chain over the masked bytes
                val bytes = byteArrayOf()
                StringDecoder.decodeInPlace(bytes, 168)
                CfgListenerDispatcher.broadcast(String(bytes, Charsets.UTF_8), owner.buildParams(event))
                owner.finish()
            }
        }
    }
}
