/*
 * Fragment base typed by binding and view model. Subclasses supply a typed binding, which
 * createBinding hands up to the generic base fragment.
 */
package app.main.common.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : app.common.lib.ui.base.BaseFragment<B>() {

    abstract fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createDataBinding(inflater, container)
}
