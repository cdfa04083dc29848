/*
 * When run, passes the callback's award type to the view model's selectAward.
 */
package app.mirorio.reward

class AwardRunnable(private val adStatusCallback: AdStatusCallback) : Runnable {
    override fun run() {
        adStatusCallback.owner.fragment.viewModel.selectAward(
            adStatusCallback.awardType
        )
    }
}
