/*
 * Click listener for the red packet detail page. It passes the fragment's context and a string to
 * DeviceActions.perform.
 */
package app.chat.home.observer

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import app.common.device.DeviceActions

/**
 * 红包详情页点击事件
 */
class RedPackClickListener2(private val fragment: RedPackDetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        DeviceActions.perform(fragment.requireContext(), oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 36))
    }
}
