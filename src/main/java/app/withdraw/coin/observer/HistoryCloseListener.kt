/*
 * Closes the withdraw history screen by finishing its host activity when the close control is
 * clicked.
 */
package app.withdraw.coin.observer

import android.view.View
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

/**
 * 历史记录返回监听器
 */
class HistoryCloseListener constructor(val fragment: WithDrawCoinHistoryFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
