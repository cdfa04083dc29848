/*
 * When invoked with a LiveData of AnimationEvent, observes it for the given lifecycle owner
 * through a GoldChangeObserver that updates goldView's gold text.
 */
package app.ui.cash.widget

import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.AnimationEvent

class GoldObserveLambda(
    val lifecycleOwner: LifecycleOwner,
    val goldView: MySelfGoldView, newGold: Float
) : Function1<MutableLiveData<AnimationEvent>, Unit> {
    override fun invoke(p1: MutableLiveData<AnimationEvent>) {
        p1.observe(lifecycleOwner,GoldChangeObserver(this))
    }
}
