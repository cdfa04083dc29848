/*
 * Per-tick callback that writes the remaining count into resendText and, on the last tick, enables
 * it, clears its text and changes its background.
 */
package app.ad.countdown

import net.candroidnfq.rkcctssonar.ixk.R

class CountdownTickLambda(
    private val fragment: RewardDialogFragment,
    private val total: Long,
) : Function1<Long, Unit> {
    override fun invoke(l: Long) {
        // With total 10, tick 0 shows 9 and tick 9 shows 0 just before the final branch clears it.
        fragment.binding.resendText.text = (total - l - 1).toString()
        if (l == total - 1) {
            fragment.binding.resendText.isEnabled = true
            fragment.binding.resendText.text = ""
            fragment.binding.resendText.setBackgroundResource(
                R.drawable.d_g,
            )
        }
    }
}
