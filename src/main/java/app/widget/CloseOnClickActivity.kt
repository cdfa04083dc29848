/*
 * Activity whose only behavior is closing itself when close_view in its layout is clicked, with
 * clicks debounced through ViewClickHelper.
 */
package app.widget

import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.network.sync.ViewClickHelper
import net.pedometer.app.main.R

/**
 * Description:
 * 点击视图后关闭当前页面
 */
internal class CloseOnClickActivity : BaseActivity() {

    private lateinit var targetView: View

    override fun getLayoutId(): Int = R.layout.activity_close_on_click

    override fun initData(bundle: Bundle?) {}

    override fun initView() {
        // The !! throws if the layout lacks close_view.
        targetView = findViewById<View>(R.id.close_view)!!
        ViewClickHelper.debounceClicks(targetView) {
            finish()
        }
    }
}
