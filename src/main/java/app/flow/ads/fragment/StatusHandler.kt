/*
 * Handles main-slot callbacks: it logs the slot, passes its status to the fragment's
 * loadingAction, then finishes the host activity for status ordinals 4, 6 or 7.
 */
package app.flow.ads.fragment

import app.ad.holder.AdSlot
import app.startup.tasks.AppConfig
import app.ui.adapt.model.Consumer
import support.text.StringDecoder

class StatusHandler(private val owner: AdFragment) : Consumer<AdSlot<*>> {
    override fun accept(t: AdSlot<*>) {
        val logger = AppConfig.createQuaternaryItem()
        val prefix = StringDecoder.decode(byteArrayOf(), 209)
        val nameBytes = byteArrayOf()
        StringDecoder.decodeInPlace(nameBytes, 88)
        logger.log(prefix + String(nameBytes, Charsets.UTF_8) + ':' + t)
        // The consumer runs before any finish, so it still sees the status that closes the screen.
        owner.loadingAction.accept(t.status)
        when (t.status.ordinal) {
            4 -> AdFragment.finishHostActivity(owner)
            6, 7 -> AdFragment.finishHostActivity(owner)
        }
    }
}
