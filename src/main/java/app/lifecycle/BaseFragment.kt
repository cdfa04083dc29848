/*
 * A fragment base whose subclasses create a data binding. onCreateView stores that binding and
 * returns its root; getBinding returns null until then.
 */
package app.lifecycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    fun getBinding(): ViewDataBinding? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        // Kept so that getBinding can reach the views after onCreateView.
        binding = created
        return created.root
    }
}
