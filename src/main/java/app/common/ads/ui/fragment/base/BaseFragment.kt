/*
 * Binds the base fragment's binding hook to a hook each subclass supplies: createBinding only
 * forwards to inflateBinding, so a subclass just says how its binding is inflated.
 */
package app.common.ads.ui.fragment.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseFragment<B : ViewDataBinding> : app.base.core.lib.ui.fragment.BaseFragment<B>() {

    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): B

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)
}
