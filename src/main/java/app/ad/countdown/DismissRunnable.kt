/*
 * Runnable form that reports result -2, then dismisses allowing state loss.
 */
package app.ad.countdown

class DismissRunnable(
    private val dialog: RewardDialogFragment2,
) : Runnable {
    override fun run() {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
