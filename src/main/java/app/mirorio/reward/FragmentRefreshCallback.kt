/*
 * Ignores its Int argument and replays the fly animation on the held MirorioFragment whenever
 * invoked.
 */
package app.mirorio.reward

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class FragmentRefreshCallback(
    val fragment: MirorioFragment
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        MirorioFragment.playFlyAnimation(fragment)
    }
}
