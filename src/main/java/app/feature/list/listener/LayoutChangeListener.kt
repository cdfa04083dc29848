package app.feature.list.listener

import android.view.View
import app.feature.list.scan.view.databinding.ScanResultBinding
import com.tz.gg.zz.utils.FingerHelper

class LayoutChangeListener(val fragment: FingerprintResultFragment)
    :View.OnLayoutChangeListener{

    /**
     * 布局完成后只执行一次，挂载 FingerHelper 视图
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.helperView = FingerHelper.attachAnimation(
                fragment.fingerHelperLazy.value,
                fragment.binding<ScanResultBinding>().rootLayout,
                fragment.binding<ScanResultBinding>().actionButton,
                0,
                0,
                130.0f,
                12
            )
        }
    }

}
