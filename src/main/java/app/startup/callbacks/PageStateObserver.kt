/*
 * Observes the ad decision for the splash fragment, and each change first cancels any running
 * countdown. If the decision allows an ad, it starts loading a splash ad into the ad container,
 * with LoadStateHandler receiving the load events. Otherwise it records result -3 and closes the
 * splash at once.
 */
package app.startup.callbacks

import android.widget.FrameLayout
import app.ui.adapt.common.AdDecision
import app.ui.adapt.loader.splash.SplashAdLoader
import app.ui.startup.databinding.SplashAdBinding
import androidx.lifecycle.Observer
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0

class PageStateObserver<T>(
    val owner: SplashAdFragment
) : Observer<AdDecision> {
    override fun onChanged(state: AdDecision) {
        owner.countdown?.cancel()
        if (state.isAllowed()) {
            val slotKey = oOOOO0o0.oOOOO0o0(byteArrayOf(), 76)
            val adapter = SplashAdLoader.Companion.getInstance()
            val parent: FrameLayout = (owner.requireBinding() as SplashAdBinding).adContainer
            // The load is bound to the fragment's view lifecycle owner rather than to the fragment
            // itself.
            adapter.loadSplash(slotKey, parent, owner.getViewLifecycleOwner(), LoadStateHandler<Any>(owner))
        } else {
            SplashAdFragment.resultOf(owner).setResult(-3)
            SplashAdFragment.closeSplash(owner)
        }
    }
}
