/*
 * When run, copies the fragment's current goldAmount into goldNumView.
 */
package app.ad.countdown

class GoldNumUpdater(
    private val fragment: RewardDialogFragment2,
) : Runnable {
    override fun run() {
        val goldAmount = fragment.goldAmount
        fragment.binding.goldNumView.setGoldNum(goldAmount)
    }
}
