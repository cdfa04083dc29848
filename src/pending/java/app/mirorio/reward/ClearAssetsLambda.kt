package app.mirorio.reward

import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import com.airbnb.lottie.LottieComposition
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.random.Random
import oOO00.o000Ooo0.oOOOO0o0.o0Oo0O00.o0o0O0.o0O00000
import oOO00.o000Ooo0.oOOOO0o0.oo0OoOoO
import oOO00.o000Ooo0.oOOOO0o0.oooOOooO

class ClearAssetsLambda(private val compositionLoader: CompositionLoader) :
    (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        val context = compositionLoader.fragment.requireContext()
        // 清除资源
        oooOOooO.oOOOO0o0_4.clear()
        o0O00000.oOOOO0o0.oo0OoOoO(-1)
        val lottieAssetsDir = oo0OoOoO.o0O00000(context).o0O00000()
        if (lottieAssetsDir.exists()) {
            val files = lottieAssetsDir.listFiles()
            if (files != null && files.size > 0) {
                for (fileToDelete in lottieAssetsDir.listFiles()) {
                    fileToDelete.delete()
                }
            }
            lottieAssetsDir.delete()
        }

        val mirorioViewModel = compositionLoader.fragment.viewModel
        val defaultIndex = MirorioFragment.DEFAULT_INDEX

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

        compositionLoader.fragment.binding.content.lottieView.setComposition(composition)
        compositionLoader.fragment.binding.content.lottieView.oooooo0()
    }
}
