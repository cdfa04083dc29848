/*
 * Hosts one routed fragment page: view setup colors the status bar, then fetches a fragment
 * through ARouter and shows it over the whole content area.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.transaction
import core.base.common.ui.page.base.PlaqueBinding
import com.alibaba.android.arouter.launcher.ARouter
import support.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import net.scratch.app.R

@Route(path = "/mirorio/pages/main")
class ScratchMainActivity : PlaqueBinding() {
    override fun initView() {
        val color = ContextCompat.getColor(this, R.color.status_bar)
        window.statusBarColor = color // 设置通知栏背景色

        // navigation() returns null when the decoded route finds no target, and that case is
        // turned into an exception, so the cast below never sees null.
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 17)).navigation()
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 17))
        supportFragmentManager.transaction {
            replace(android.R.id.content, fragment as Fragment)
        }
    }
}
