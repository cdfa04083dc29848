/*
 * Hosts routed content in an activity registered with ARouter at "/open/activity/container_title",
 * using a layout with a toolbar and a container view. initView inflates the data-binding layout
 * and draws the window behind the status bar. getContainerId passes the container view's id to
 * ContainerActivity, and both setTitle overloads mirror the activity title onto the toolbar.
 */
package app.ui.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route

import app.container.ContainerActivity

import androidx.databinding.DataBindingUtil

import app.lifecycle.ContainerViewBinding
import net.candroidnfq.rkcctssonar.ixk.R

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {
    lateinit var binding: ContainerViewBinding

    /**
     * The binding is lateinit, so this must not run before initView has assigned it.
     */
    override fun getContainerId(): Int {
        return binding.containerView.id
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this,R.layout.k87) as ContainerViewBinding
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // The toolbar's navigation icon acts as the system back action.
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbar.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbar.toolbar.setTitle(titleId)
    }

}
