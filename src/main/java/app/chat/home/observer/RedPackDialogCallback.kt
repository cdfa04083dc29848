/*
 * Reloads the home model's red envelope messages when the result's first value is above zero;
 * other results are ignored.
 */
package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment

class RedPackDialogCallback(private val fragment: HomeFragment) : (Pair<Int, Int>) -> Unit {
    override fun invoke(result: Pair<Int, Int>) {
        if (result.first > 0) {
            fragment.mModel.loadRedEnvelopeMessageList()
        }
    }
}
