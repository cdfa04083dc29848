package app.ad.countdown

import android.view.View

internal class ButtonLayoutListener(private val fragment: RewardDialogFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        val width = fragment.binding.resendButton.width / 2
        val offset = width - o0o0000.oOOOO0o0.oOOOO0o0.o000Ooo0.oOOOO0o0.o0O0OoO(fragment.requireActivity(), 40)
        val playHeight = o0o0000.oOOOO0o0.oOOOO0o0.o000Ooo0.oOOOO0o0.o0O0OoO(fragment.requireActivity(), 10)
        fragment.viewModel.value.showOverlay(fragment.binding.buttonLayout, fragment.binding.resendButton, offset, playHeight)
    }
}
