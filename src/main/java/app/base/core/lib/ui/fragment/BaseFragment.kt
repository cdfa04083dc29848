/*
 * Pages on RouteTarget built from a data binding: onCreateRootView keeps the subclass's binding
 * and returns its root as the view, and bindUntilDestroy ends Rx streams when onDestroy completes
 * a shared subject.
 */
package app.base.core.lib.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject
import app.screen.page.base.fragment.target.RouteTarget

abstract class BaseFragment<B : ViewDataBinding> : RouteTarget() {
    override val layoutRes: Int
        get() = 0

    lateinit var binding: B

    fun binding(): B = binding

    val viewScope get() = viewLifecycleOwner.lifecycleScope

    private val destroyed = CompletableSubject.create()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // createBinding must return a B: the cast is unchecked, so a binding of another type only
        // fails where binding is later used as B.
        binding = createBinding(inflater, container) as B
        return binding.root
    }

    override fun initLayout() {
    }

    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyed.toObservable<T>()) }

    override fun onDestroy() {
        // Completed before super.onDestroy; a completed subject stays completed, so streams
        // composed after this point end at once.
        destroyed.onComplete()
        super.onDestroy()
    }
}
