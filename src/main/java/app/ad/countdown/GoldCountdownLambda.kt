/*
 * Per-tick callback that counts down in timerText, and on the final tick enables and clears
 * timerText and reveals resendView.
 */
package app.ad.countdown

import android.view.View

class GoldCountdownLambda(
    private val fragment: RewardDialogFragment2,
    private val total: Long,
) : Function1<Long, Unit> {
    override fun invoke(l: Long) {
        fragment.binding
            .timerText.text = (total - l - 1).toString()
        // The last tick is total - 1, e.g. with total 5 it is tick 4, which first writes 0 and
        // then clears it.
        if (l == total - 1) {
            fragment.binding
                .timerText.isEnabled = true
            fragment.binding
                .timerText.text = ""
            fragment.binding
                .resendView.visibility = View.VISIBLE
        }
    }
}
