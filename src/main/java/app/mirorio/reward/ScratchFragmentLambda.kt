/*
 * Starts the fragment's fly animation on every call, whatever award value it receives.
 */
package app.mirorio.reward

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchFragmentLambda(private val fragment: MirorioFragment) :
    (Int) -> Unit {
    override fun invoke(award: Int) {
        fragment.playFlyAnimation()
    }
}
