/*
 * Plays a five-item flight animation in flightLayer toward the toolbar wallet view when the
 * observed state changes.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.ui.animation.FlightAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver(val fragment: PhraseFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        // Value 1 starts the flight from the current item view that the fragment looks up, and
        // value 2 starts it from the fixed flightSource view. Null or any other value plays
        // nothing.
        when (value) {
            1 -> {
                val source = fragment.findCurrentItemView()
                FlightAnimator.animateFlight(
                    container = fragment.binding.flightLayer,
                    startView = source,
                    endView = fragment.binding.toolbar.getWalletView(),
                    flightCount = 5,
                    overLi = null,
                )
            }

            2 -> {
                FlightAnimator.animateFlight(
                    container = fragment.binding.flightLayer,
                    startView = fragment.binding.flightSource,
                    endView = fragment.binding.toolbar.getWalletView(),
                    flightCount = 5,
                    overLi = null,
                )
            }
        }
    }
}
