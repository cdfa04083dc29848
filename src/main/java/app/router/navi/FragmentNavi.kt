/*
 * Pairs a context with the ARouter singleton, which router looks up again on each read.
 */
package app.router.navi

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

class FragmentNavi(val baseContext: Context) {
    val router: ARouter get() = ARouter.getInstance()
}
