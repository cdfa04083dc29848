/*
 * Fragment base where a subclass must supply a view model and its own binding; the generic base's
 * createBinding call goes to inflateBinding.
 */
package app.core.feature.base.mvvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.running.feature.common.base.BaseViewModel

abstract class BaseFragment : app.base.core.lib.ui.fragment.BaseFragment<ViewDataBinding>() {

    /**
     * Must not return null.
     */
    abstract fun provideViewModel(): BaseViewModel

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)
}
