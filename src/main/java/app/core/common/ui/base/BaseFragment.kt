/*
 * Fragment base where a subclass supplies its view model and data binding; the generic base's
 * createBinding hook is routed to createDataBinding.
 */
package app.core.common.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.running.feature.common.base.BaseViewModel

abstract class BaseFragment : app.base.core.lib.ui.fragment.BaseFragment<ViewDataBinding>() {

    /**
     * May return null when the screen has no view model.
     */
    abstract fun getBaseViewModel(): BaseViewModel?

    abstract fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createDataBinding(inflater, container)
}
