/*
 * Attaches the fragment's button animation once the button has been laid out, as the deferred path
 * used by FingerprintFragment.
 */
package app.ui.fingerprint

import android.view.View

class FingerprintLayoutListener(val fragment: FingerprintFragment) :
View.OnLayoutChangeListener {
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
        // Removed first so later layout passes do not attach the animation again.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible)
            fragment.fingerprintView = fragment.fingerHelper.attachAnimation(
                fragment.fingerprintBinding.container,
                fragment.fingerprintBinding.button,
                scale = 130f
            )
    }
}
