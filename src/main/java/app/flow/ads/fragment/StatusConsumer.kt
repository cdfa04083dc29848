/*
 * Handles sub-slot callbacks: it logs the slot, forwards its status to the fragment's errorAction
 * and, for status ordinal 3, sets the sub container's background.
 */
package app.flow.ads.fragment

import app.ad.holder.AdSlot
import app.databinding.AdFragmentBinding
import app.startup.tasks.AppConfig
import app.ui.adapt.model.Consumer
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R

class StatusConsumer(private val fragment: AdFragment) : Consumer<AdSlot<*>> {
    override fun accept(t: AdSlot<*>) {
        AppConfig.createQuaternaryItem().log(StringDecoder.decode(byteArrayOf(), 191) + t)
        fragment.errorAction.accept(t.status)
        when (t.status.ordinal) {
            // Ordinals are declaration positions, so reordering AdStatus would change which status
            // triggers this.
            3 -> (fragment.getBinding() as AdFragmentBinding).subAdContainer.setBackgroundResource(
                R.color.ef
            )
            else -> {}
        }
    }
}
