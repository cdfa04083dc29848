package app.ui.common

import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.AnimationEvent

object ZoomAnimCallback : (MutableLiveData<AnimationEvent>) -> Unit {
    override fun invoke(event: MutableLiveData<AnimationEvent>) {
        // Nothing to do for this event.
    }
}
