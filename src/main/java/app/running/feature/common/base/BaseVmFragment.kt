/*
 * Base fragment that ties its binding to the view lifecycle, shows each message event from the
 * supplied view model as a toast, and then calls initData. This runs each time a view is created.
 */
package app.running.feature.common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.core.lib.ui.fragment.BaseFragment
import app.ui.common.showToast

abstract class BaseVmFragment : BaseFragment<ViewDataBinding>() {

    abstract fun provideViewModel(): BaseViewModel

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the base onViewCreated so that LiveData bound in the layout follows the
        // view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
        provideViewModel().message.observe(viewLifecycleOwner, Observer { showToast(it.message) })
        initData()
    }
}
