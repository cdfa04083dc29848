package app.running.core.module.purse.view

import android.view.View
import com.mc.cpyr.running.module_purse.view.PurseFragment

class LoginLayoutClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.wxManager.fetchUserInfo(fragment.wxManager.currentCallback)
    }
}
