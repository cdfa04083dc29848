/*
 * A routed fragment shows a title in its toolbar and nests a routed web content page, built from a
 * web address and an extra script, inside its container. createBinding inflates the layout first.
 * onActivityCreated then injects the arguments and reads them, so injection must come before any
 * use of the fields. The navigation icon asks a PlaqueBinding host to go back and does nothing for
 * any other host.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.frame.android.base.ui.BaseFragment
import com.core.frame.android.base.ui.PlaqueBinding
import com.core.frame.android.base.ui.WebContentFragment
import com.module.sense.page.databinding.AdViewModel
import support.text.TextDecoder
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseFragment() {
    @Autowired(name = "title", required = false)
    @JvmField
    var title: String? = ""

    @Autowired(name = "webUrl")
    @JvmField
    var webUrl: String? = ""

    @Autowired(name = "extJs", required = false)
    @JvmField
    var extJs: String? = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fills the three fields from the fragment arguments through the generated injector; until
        // then they hold their empty defaults.
        ARouter.getInstance().inject(this)
        (binding() as AdViewModel).toolbar.title = title
        (binding() as AdViewModel).toolbar.setNavigationOnClickListener { (activity as? PlaqueBinding)?.goBack() }
        // The routed page gets the address and the script to run, then is placed into the container.
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 226))
            .withString(TextDecoder.decode(byteArrayOf(), 235), webUrl)
            .withString(StringDecoder.decode(byteArrayOf(), 166), extJs)
            .navigation() as WebContentFragment
        // Uses childFragmentManager, so the nested page is owned by this fragment rather than the
        // activity, and is added under a fixed tag.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add((binding() as AdViewModel).container.id, fragment, TextDecoder.decode(byteArrayOf(), 194))
        transaction.commit()
    }

    /**
     * Inflates the layout as AdViewModel, which onActivityCreated casts binding() back to for the
     * toolbar and container; attachToParent is false, so the view is not added to viewGroup here.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<AdViewModel>(
            inflater,
            R.layout.y4b,
            viewGroup,
            false
        )
    }
}
