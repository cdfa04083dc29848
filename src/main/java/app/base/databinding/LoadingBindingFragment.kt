/*
 * Fragment base that drives an ActivityViewCallback from stateEvent and finishes the activity on
 * finishEvent.
 */
package app.base.databinding

import androidx.databinding.ViewDataBinding
import ui.callback.ActivityViewCallback
import ui.callback.ViewCallback

abstract class LoadingBindingFragment<T : ViewDataBinding, VM : BaseViewModel2> :
    BaseBindingFragment<T, VM>() {

    companion object {
        const val initialCount = 0
    }

    /**
     * Lazy; requireActivity throws if the fragment is detached.
     */
    val loadingHelper: ViewCallback by lazy {
        ActivityViewCallback(requireActivity())
    }


    override fun initObserver() {
        // Replaces the parent's observers; the fragment owner keeps these registered across view
        // recreation.
        mModel.stateEvent.observe(this) {
            when (it.enabled) {
                true -> {
                    // The message is set before onStart.
                    loadingHelper.onMessage(it.name)
                    loadingHelper.onStart()
                }

                false -> loadingHelper.onStop()
            }
        }
        mModel.finishEvent.observe(this) {
            if (it) {
                requireActivity().finish()
            }
        }
    }

}
