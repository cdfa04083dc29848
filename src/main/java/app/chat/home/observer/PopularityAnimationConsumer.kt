/*
 * Reacts to an AdSlot status event on the popularity screen. Only when the status ordinal is 6
 * does it clear the background, set the total-coins text and play the animation.
 */
package app.chat.home.observer

import android.graphics.Color
import app.ad.holder.AdSlot as StatusEvent
import com.mc.cpyr.chat.ui.PopularityFragment
import app.ui.adapt.model.Consumer as o00oO0O

@Suppress("SpellCheckingInspection")
class PopularityAnimationConsumer(
    private val fragment: PopularityFragment,
) : o00oO0O<Any?> {
    override fun accept(
        it: Any?,
    ) {
        if ((it as StatusEvent<*>).status.ordinal == 6) fragment.mBinding.apply {
            popularityBackgroundView.setBackgroundColor(Color.TRANSPARENT)
            popularityTotalCoins.text = oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 105)
            popularityAnimationView.apply {
                playAnimation()
                // Each matching event adds another PopularityAnimatorListener for the fragment.
                addAnimatorListener(PopularityAnimatorListener(fragment))
            }
        }
    }
}
