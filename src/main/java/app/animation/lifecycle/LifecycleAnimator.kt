/*
 * Base class for animations that follow a LifecycleOwner. Its constructor registers an observer
 * that forwards the owner's resume, pause and destroy callbacks to the abstract resume, pause and
 * cancel. It then runs the caller's block on the event LiveData that subclasses post to.
 */
package app.animation.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import app.base.ktx.lifecycle.obscure.addObscureObserver
import app.base.ktx.lifecycle.obscure.removeObscureObserver
import com.lifecycle.observer.LifecycleListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

abstract class LifecycleAnimator(
    @JvmField var owner: LifecycleOwner,
    block: (MutableLiveData<AnimationEvent>.() -> Unit)
) {

    /**
     * Declared above init, so the lazy is already set when init calls stateHolder.block(). The
     * LiveData is created on that first access.
     */
    @JvmField
    val stateHolderLazy = lazy { MutableLiveData<AnimationEvent>() }

    val stateHolder: MutableLiveData<AnimationEvent> get() = stateHolderLazy.value

    init {
        val lifecycle: Lifecycle? = owner.lifecycle
        // Pauses, resumes and cancels the animation together with the owner.
        val observer = object : LifecycleListener {
            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
                // Unregisters itself after cancelling, so the observer stays registered only until
                // the owner is destroyed.
                lifecycle?.removeObscureObserver(this)
            }
            override fun onResume(owner: LifecycleOwner) {
                resume()
            }
            override fun onPause(owner: LifecycleOwner) {
                pause()
            }
        }
        lifecycle?.addObscureObserver(observer)
        // Runs during base-class construction, before any subclass property initializers, so
        // subclass fields are not yet set inside the block.
        stateHolder.block()
    }

    abstract fun start(view: View, duration: Long, vararg values: Float)
    abstract fun pause()
    abstract fun resume()
    abstract fun cancel()
}
