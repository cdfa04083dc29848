/*
 * Waits for one layout pass and then anchors the Lottie overlay held in the fragment's award state
 * to the scratch button inside the card layout. The listener removes itself first, so later layout
 * changes do not show the overlay again. The cast throws if the award state's value is not a
 * LottieOverlay.
 */
package app.mirorio.reward

import android.view.View
import app.ui.animation.LottieOverlay
import app.common.util.size.DimenUtils
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchLayoutListener(private val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // 移除监听器
        view.removeOnLayoutChangeListener(this)
        val scratchButton = fragment.binding.content.scratchButton
        // This is half the button width minus 40dp; if dpToPx returns 80 for 40, a 300px-wide
        // button gives 150 - 80 = 70.
        val offsetLeft: Int =
            scratchButton.getWidth() / 2 - DimenUtils.dpToPx(fragment.requireActivity(), 40)
        val offsetBottom = DimenUtils.dpToPx(fragment.requireActivity(), 10)
        (fragment.awardState.value as LottieOverlay).showOverlay(
            fragment.binding.content.cardLayout,
            fragment.binding.content.scratchButton,
            offsetLeft, offsetBottom
        )
    }
}
