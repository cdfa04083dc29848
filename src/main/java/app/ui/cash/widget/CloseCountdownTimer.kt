/*
 * Counts down on a CountDownCloseView. Each tick shows the view's seconds value, and when time
 * runs out the count text is swapped for the close icon and the view is re-enabled.
 */
package app.ui.cash.widget

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import oO0OOo0O.OoOOO00.oOooOoO

class CloseCountdownTimer (
    val view: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        view.log.log(oOooOoO.oo0oOO(byteArrayOf(), 199))
        view.let { it.countText.visibility = View.GONE
            it.closeIcon.visibility = View.VISIBLE
        }
        cancel()
        view.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        view.log.log(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 240) + millisUntilFinished)
        // The value is shown before it is decremented, so a start of 5 displays 5, 4, 3 and so on.
        // millisUntilFinished is only logged.
        view.countText.text = view.seconds.toString()
        view.seconds--
    }
}
