package common.framework.ui.base.page.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment : app.base.core.lib.ui.fragment.BaseFragment<ViewDataBinding>() {

    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)

    fun getDataBinding(): ViewDataBinding = binding
}
