/*
 * Shows the countdown text on the mine5MoneyCountdown view of the host's FragmentMineBinding when
 * run, then hides the view once the text is "00:00". The binding is fetched again through
 * requireBinding for each access, so the host must still have a binding when this runs.
 */
package mine.qualification

import android.view.View
import mine.databinding.FragmentMineBinding

class MineCountdownRunnable(val fragment: AdDelegate, val countdown: String) : Runnable {
    override fun run() {
        (fragment.host.requireBinding() as FragmentMineBinding).mineInc.mine5MoneyCountdown.visibility = View.VISIBLE
        (fragment.host.requireBinding() as FragmentMineBinding).mineInc.mine5MoneyCountdown.text = countdown
        // Only the exact string "00:00" hides the view; any other text, such as "0:00", leaves it
        // visible.
        if (countdown == "00:00") {
            (fragment.host.requireBinding() as FragmentMineBinding).mineInc.mine5MoneyCountdown.visibility = View.GONE
        }
    }
}
