/*
 * Fragment base bound to a generic ViewDataBinding that requires each subclass to supply its view
 * model.
 */
package shared.ui.feature.base.mvvm

import androidx.databinding.ViewDataBinding
import app.main.core.base.viewmodel.BaseViewModel

abstract class BaseFragment : app.base.core.lib.ui.fragment.BaseFragment<ViewDataBinding>() {

    abstract val viewModel: BaseViewModel
}
