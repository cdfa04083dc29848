/*
 * Builds the finger view once the prompt fragment's view has been laid out. It hands the
 * fragment's container and button to FingerHelper and stores the result on the fragment.
 */
package app.finger.prompt

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

class FingerLayoutListener(val fragment: FingerPromptFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so it runs only once, even when nothing is built.
        v.removeOnLayoutChangeListener(this)
        // Skips building when the fragment is not visible by the time layout finishes.
        if (fragment.isVisible) {
            val helper = fragment.fingerHelperLazy.value
            val container = fragment.binding.container
            val button = fragment.binding.button
            fragment.fingerPrintView = FingerHelper.oooOOooO(helper, container, button, 0, 0, 130.0f, 12)
        }
    }
}
