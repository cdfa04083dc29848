/*
 * Routed fragment that titles its toolbar from a stored route request and finishes its activity
 * when the navigation icon is pressed. The request is looked up in ObserverRegistry under a fixed
 * key, with the shared component holder. It must therefore be stored there before this fragment's
 * activity is created, and the holder must exist or the !! throws.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.frame.android.base.data.ComponentHolder
import com.core.frame.android.base.ui.BaseFragment
import app.misc.ObserverRegistry
import com.module.sense.page.databinding.WebToolbarBinding
import com.module.sense.page.model.RouteModel
import support.text.TextDecoder
import net.candroidnfq.rkcctssonar.ixk.R

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseFragment() {
    var toolbarTitle: String? = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a stored request the toolbar is left as it is.
        val request = ObserverRegistry.getStringRequest(
            ComponentHolder.getInstance()!!,
            TextDecoder.decode(byteArrayOf(), 64)
        ) as RouteModel.RouteRequest?
            ?: return
        // The request's group becomes the title and is also kept in toolbarTitle.
        toolbarTitle = request.group
        (binding() as WebToolbarBinding).toolbar.title = toolbarTitle
        (binding() as WebToolbarBinding).toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    /**
     * Inflates the toolbar layout without attaching it; onActivityCreated casts binding() to
     * WebToolbarBinding.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<WebToolbarBinding>(
            inflater,
            R.layout.lq,
            viewGroup,
            false
        )
    }
}
