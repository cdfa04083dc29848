/*
 * Waits for the first layout of the guide's submit button, then attaches the finger animation over
 * it and stores the resulting overlay on the fragment so onDestroyView can remove it.
 */
package app.tutorial.guide

import android.view.View
import app.tutorial.guide.databinding.GuideBinding
import com.tz.gg.zz.utils.FingerHelper

internal class FingerGuideLayoutListener(private val fragment: GuideFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes this one-shot, so later relayouts add no second overlay.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.guideOverlay = FingerHelper.attachAnimation(
                fragment.fingerHelperLazy.value,
                (fragment.binding() as GuideBinding).guideContainer,
                (fragment.binding() as GuideBinding).submitButton,
                size = 130f
            )
        }
    }
}
