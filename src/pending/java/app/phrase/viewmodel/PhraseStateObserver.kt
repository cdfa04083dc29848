package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.ui.animation.FlightAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver<T>(val fragment: PhraseFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        when (value) {
            1 -> {
                val source = fragment.findCurrentItemView()
                FlightAnimator.animateFlight(
                    container = fragment.binding.flightLayer,
                    source = source,
                    target = fragment.binding.toolbar.walletView,
                    count = 5,
                    listener = null,
                )
            }

            2 -> {
                FlightAnimator.animateFlight(
                    container = fragment.binding.flightLayer,
                    source = fragment.binding.flightSource,
                    target = fragment.binding.toolbar.walletView,
                    count = 5,
                    listener = null,
                )
            }
        }
    }
}
