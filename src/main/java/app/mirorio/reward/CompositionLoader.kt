/*
 * Parses a Lottie asset for the fragment and passes the composition to ClearAssetsLambda. load
 * needs an attached fragment, because requireContext throws otherwise.
 */
package app.mirorio.reward

import com.airbnb.lottie.LottieCompositionFactory
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class CompositionLoader(val fragment: MirorioFragment) {

    fun load(animation: String) {
        LottieCompositionFactory.fromAsset(fragment.requireContext(), animation)
            .addListener { composition -> ClearAssetsLambda(this).invoke(composition) }
    }
}
