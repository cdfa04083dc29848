/*
 * Waits for the adLoaded value to become true, then removes the owner's adLoader observer and
 * waits one second in the activity's lifecycle scope. After that it posts a request to show the
 * interstitial. When the interstitial's consumer fires, it resets adLoaded to false and, if
 * BooleanResultHandler stored a result, resumes the continuation with owner.enabled.
 */
package ad.scenes.loading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.adapt.model.Consumer
import app.fullscreen.FullscreenActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingObserver(
    val owner: FullscreenActivity,
    val continuation: Continuation<Boolean>
) :
    Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // A false value is ignored, so only the transition to a loaded ad starts the sequence.
        if (t) {
            val observer = owner.adLoader
            if (observer != null) {
                owner.requireViewModel().adLoaded.removeObserver(observer)
            }
            // If the activity is destroyed during the one-second wait, the lifecycle scope cancels
            // this coroutine and the interstitial is never requested.
            owner.lifecycleScope.launch {
                delay(1000)
                owner.viewModel.post {
                    owner.requireViewModel().showInterstitial(
                        owner.supportFragmentManager, object :
                            Consumer<Boolean> {
                            override fun accept(o: Boolean) {
                                owner.requireViewModel().adLoaded.setValue(false)
                                // If no result was stored, the continuation is not resumed here.
                                // Setting adLoaded to false above still notifies any remaining
                                // observers.
                                if (owner.revealPending) {
                                    continuation.resumeWith(Result.success(owner.enabled))
                                }
                            }

                        })
                }
            }
        }
    }
}
