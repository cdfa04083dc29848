/*
 * onCreateView gets the binding from the subclass, keeps it in viewBinding and returns its root as
 * the view, so viewBinding is set from onCreateView on and reading it sooner throws.
 */
package app.base.ui.core.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding

/** A fragment whose views come from its view binding. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var viewBinding: B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = createBinding(inflater, container)
        return viewBinding.root
    }
}
