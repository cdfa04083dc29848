/*
 * Writes each animated integer frame into the wallet view's balance text, so a running int
 * animator counts the shown figure up or down.
 */
package app.ui.listeners

import android.animation.ValueAnimator

import com.mc.cpyr.running.common.widgets.UserWalletView

class WalletBalanceUpdater(val view: UserWalletView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // For example, a linear animator from 0 to 500 shows 250 at its midpoint; non-Int values
        // make this cast throw.
        val value = animation.animatedValue as Int
        view.binding.balanceText.text = value.toString()
    }
}
