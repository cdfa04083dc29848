/*
 * On click, reports the fragment's current percent to HomeStatHelper first, then opens a route
 * with the fragment's context.
 */
package app.chat.home.observer

import android.view.View
import app.web.RouteNavigator
import app.chat.home.ui.viewmodel.HomeStatHelper
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment

/**
 * 红包点击监听器
 */
class RedPackClickListener(val fragment: RedPackDetailFragment) :
    View.OnClickListener {
    /**
     * requireContext throws if the fragment is detached when the click arrives.
     */
    override fun onClick(v: View?) {
        //上报数据
        HomeStatHelper.instance.reporter(fragment.percent)
        //点击红包，打开对应页面
        RouteNavigator.launch(
            fragment.requireContext(),
            ByteStringDecoder.decode(byteArrayOf(), 101)
        )
    }
}
