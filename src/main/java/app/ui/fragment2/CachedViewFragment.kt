/*
 * Base class for loading data-binding fragments that adds a coroutine scope tied to the view
 * lifecycle.
 */
package app.ui.fragment2

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.base.databinding.BaseViewModel2
import app.base.databinding.LoadingBindingFragment

abstract class CachedViewFragment<T : ViewDataBinding, VM : BaseViewModel2> :
    LoadingBindingFragment<T, VM>() {

    /**
     * Read this only while the view exists. Coroutines launched here are cancelled when the view
     * is destroyed.
     */
    val viewScope get() = viewLifecycleOwner.lifecycleScope

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
