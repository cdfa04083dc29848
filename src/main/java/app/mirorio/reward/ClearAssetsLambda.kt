/*
 * Takes a loaded Lottie composition, clears the Lottie composition cache, and points the
 * fragment's Lottie view at one of several image asset folders chosen at random. It then sets the
 * composition on the view and starts playback. Every view access goes through the loader's
 * fragment, so this must run while that fragment is attached, because requireContext throws
 * otherwise.
 */
package app.mirorio.reward

import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.random.Random

class ClearAssetsLambda(private val compositionLoader: CompositionLoader) :
    (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        val context = compositionLoader.fragment.requireContext()
        // 清除资源
        LottieCompositionFactory.clearCache(context)

        val mirorioViewModel = compositionLoader.fragment.viewModel
        val defaultIndex = MirorioFragment.DEFAULT_INDEX

        // The range is inclusive, so it yields six values from 0 to 5; a draw of 5 matches no
        // branch and leaves the folder as it was.
        val randomInt = (0..5).random(Random)
        when (randomInt) {
            0 -> compositionLoader.fragment.binding.content.lottieView.imageAssetsFolder =
                StringDecoder.decode(byteArrayOf(), 147)

            1 -> compositionLoader.fragment.binding.content.lottieView.imageAssetsFolder =
                ByteStringDecoder.decode(byteArrayOf(), 78)

            2 -> compositionLoader.fragment.binding.content.lottieView.imageAssetsFolder =
                ByteStringDecoder.decode(byteArrayOf(), 113)

            3 -> compositionLoader.fragment.binding.content.lottieView.imageAssetsFolder =
                ByteStringDecoder.decode(byteArrayOf(), 6)

            4 -> compositionLoader.fragment.binding.content.lottieView.imageAssetsFolder =
                ByteStringDecoder.decode(byteArrayOf(), 216)
        }

        // Playback starts only after both the folder choice and the new composition have been
        // applied to the view.
        compositionLoader.fragment.binding.content.lottieView.setComposition(composition)
        compositionLoader.fragment.binding.content.lottieView.playAnimation()
    }
}
