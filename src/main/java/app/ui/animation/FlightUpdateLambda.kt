/*
 * Bundles one flight's view, bounds, container and end listener. When invoked with a LiveData of
 * AnimationEvent, it subscribes an AnimationEventObserver built from itself, bound to the
 * activity's lifecycle so delivery stops once that activity is destroyed.
 */
package app.ui.animation

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import core.ui.base.BaseActivity
import app.animation.lifecycle.AnimationEvent

class FlightUpdateLambda(val lifecycleOwner: BaseActivity, val endListener: FlyAnimUtil.FlyListener, val imageView: ImageView, val startBounds: FlyAnimUtil.Bounds, val endBounds: FlyAnimUtil.Bounds, val container: ViewGroup, delay: Long) : Function1<MutableLiveData<AnimationEvent>, Unit> {

    override fun invoke(liveData: MutableLiveData<AnimationEvent>) {
        liveData.observe(lifecycleOwner, AnimationEventObserver(this))
    }


}
