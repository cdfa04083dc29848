/*
 * A base fragment that inflates its binding through inflateBinding and then calls initLayout once
 * the view exists. A subject that completes in onDestroy lets bindUntilDestroy end streams at that
 * point. The open hooks are empty defaults, and toActivityProvider adapts any fragment.
 */
package app.base.android.ui.kit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.core.ui.fragment.ActivityProvider
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

abstract class BaseBindingFragment : Fragment() {
    var bindingOrNull: ViewDataBinding? = null
        private set

    /**
     * Throws NullPointerException when read before onCreateView has set the binding.
     */
    val binding: ViewDataBinding
        get() = bindingOrNull!!

    private val destroyed = CompletableSubject.create()

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initLayout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = inflateBinding(inflater, container)
        bindingOrNull = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed.onComplete()
    }

    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyed.toObservable<T>()) }

    open fun showTitle(title: String) {}

    open fun showLoading() {}

    open fun hideLoading() {}

    open fun showEmpty() {}

    open fun showContent() {}

    open fun showError(message: String) {}

    open fun onSuccess(list: Any?) {}

    open fun onError(error: Any?) {}

    open fun onLoadFailed(emptyStatus: Boolean, e: Throwable?) {}
}

fun Fragment.toActivityProvider(): ActivityProvider {
    val fragment = this
    return object : ActivityProvider {
        /**
         * The activity is read on each access, so it is null while the fragment is detached.
         */
        override val activity get() = fragment.activity
    }
}
