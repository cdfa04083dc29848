/*
 * A base binding fragment that also makes each subclass expose its view model, which may be null.
 */
package app.common.lib.ui.base

import androidx.databinding.ViewDataBinding
import app.running.feature.common.base.BaseViewModel

abstract class BaseFragment<B : ViewDataBinding> : app.base.core.lib.ui.fragment.BaseFragment<B>() {

    abstract fun getBaseViewModel(): BaseViewModel?
}
