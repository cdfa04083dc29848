/*
 * Handles the withdraw button: it records a login event, then routes the host activity to a fixed
 * destination through RouteNavigator.
 */
package app.withdraw.coin.observer

import android.view.View
import app.util.text.codec.bytes.ByteStringDecoder
import app.main.core.withdraw.data.stat.EventTracker
import app.network.sync.RouteNavigator
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * 跳转按钮监听器
 */
class WithdrawButtonListener constructor(val fragment: WithDrawCoinFragment) :
    View.OnClickListener {

    /**
     * Tracking runs before navigation. requireActivity throws if the fragment is already detached.
     */
    override fun onClick(v: View?) {
        // 打点统计
        EventTracker.trackLogin()

        // 路由跳转
        RouteNavigator.navigate(
            fragment.requireActivity(),
            ByteStringDecoder.decode(byteArrayOf(), 102)
        )
    }
}
