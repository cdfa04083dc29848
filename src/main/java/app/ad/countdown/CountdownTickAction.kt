/*
 * Updates the countdown text on each interval tick; on the last tick it clears the text and shows
 * the close button.
 */
package app.ad.countdown

import android.view.View

internal class CountdownTickAction(
    private val fragment: CountdownDialogFragment,
    private val total: Long
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        // With total 4, ticks 0 to 3 show 3, 2, 1 and 0, and the 0 is replaced at once by empty
        // text.
        fragment.binding.countdownText.text = "${total - value - 1}"
        if (value == total - 1) {
            fragment.binding.countdownText.text = ""
            fragment.binding.closeButton.visibility = View.VISIBLE
        }
    }
}
