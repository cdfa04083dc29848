/*
 * Runs once after a layout pass to place an overlay over the resend button, passing showOverlay
 * offsets worked out from the button's measured width.
 */
package app.ad.countdown

import android.view.View

internal class ButtonLayoutListener(private val fragment: RewardDialogFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes this run once; otherwise every later layout would call
        // showOverlay again.
        v.removeOnLayoutChangeListener(this)
        val width = fragment.binding.resendButton.width / 2
        val offset = width - app.common.util.size.DimenUtils.dpToPx(fragment.requireActivity(), 40)
        val playHeight = app.common.util.size.DimenUtils.dpToPx(fragment.requireActivity(), 10)
        fragment.viewModel.showOverlay(fragment.binding.buttonLayout, fragment.binding.resendButton, offset, playHeight)
    }
}
