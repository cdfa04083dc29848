/*
 * Writes an AnimationEvent's tag into the gold text when the event is an update and ignores other
 * events.
 */
package app.ui.cash.widget

import app.animation.lifecycle.AnimationEvent
import androidx.lifecycle.Observer

class GoldChangeObserver<T>(val owner: GoldObserveLambda) : Observer<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        if (event.isUpdate()) owner.goldView.myselfGold.text = event.tag.toString()
    }
}
