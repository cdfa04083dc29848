/*
 * Writes each frame's animated value into the wallet's balance text with two decimal places.
 */
package app.ui.wallet

import android.animation.ValueAnimator
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import app.ui.common.TextFormat

class WalletBalanceUpdater(val walletView: CommonUserWalletView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        // Assumes a float animator and throws ClassCastException for any other value type.
        val floatValue = value as Float
        walletView.binding.balanceText.text = TextFormat.formatFloat(floatValue, 2)
    }
}
