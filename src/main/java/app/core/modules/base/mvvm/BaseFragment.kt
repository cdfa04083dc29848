/*
 * Base fragment whose subclasses must supply a view model for their data-binding screen.
 */
package app.core.modules.base.mvvm

import androidx.databinding.ViewDataBinding

abstract class BaseFragment : app.base.core.lib.ui.fragment.BaseFragment<ViewDataBinding>() {

    abstract fun getViewModel(): BaseViewModel
}
