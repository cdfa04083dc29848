package app.ui.mine.award.holder

import app.ui.adapt.model.Consumer
import app.ad.holder.AdSlot

// Only casts the value to AdSlot; nothing else is done with it.
object NoOpConsumer : Consumer<Any?> {
    override fun accept(p0: Any?) {
        val adSlot = p0 as AdSlot<*>?
    }
}
