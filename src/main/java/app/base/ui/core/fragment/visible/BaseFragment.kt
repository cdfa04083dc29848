/*
 * Builds the page's view from the subclass's binding and keeps it in binding; a flag checked in
 * onResume makes onFirstVisible a one-time call for each instance.
 */
package app.base.ui.core.fragment.visible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

// A page built from its binding; onFirstVisible runs once, the first time the page is resumed and not hidden.
abstract class BaseFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    private var firstVisibleDone = false

    fun binding(): ViewDataBinding = binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        // With the view lifecycle owner set, LiveData used in the layout's expressions updates the
        // views while the view exists and stops being observed when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!firstVisibleDone && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    open fun onFirstVisible() {
    }
}
