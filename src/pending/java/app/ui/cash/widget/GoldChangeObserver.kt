package app.ui.cash.widget

import app.animation.lifecycle.AnimationEvent
import oO0OOo0O.o0ooo0O0.oo0OOo_2

class GoldChangeObserver<T>(val owner: GoldObserveLambda) : oo0OOo_2<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        if (event.isUpdate()) owner.goldView.myselfGold.text = event.tag.toString()
    }
}
