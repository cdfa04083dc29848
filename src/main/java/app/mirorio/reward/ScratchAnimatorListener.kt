/*
 * Reacts only to the end of the fly animation. It hides the result view and, when the fragment is
 * in auto-play mode, triggers the scratch button's click handler again.
 */
package app.mirorio.reward

import android.animation.Animator
import android.view.View
import app.ui.animation.FlyAnimUtil.FlyListener
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchAnimatorListener(private val fragment: MirorioFragment) : FlyListener {

    override fun onStart(flyAnim: Animator?) {

    }

    override fun update(time: Float) {

    }

    override fun onEnd(flyAnim: Animator?) {
        fragment.binding.content.resultView.visibility = View.INVISIBLE
        if (fragment.autoPlay) {
            fragment.binding.content.scratchButton.performClick()
        }
    }
}
