package app.scenes.lottie.fragment

import android.view.View
import androidx.lifecycle.Observer

// Shows the loading include and its text on true; on false hides the loading include if its text is showing
class LoadingObserver<T>(private val fragment: SceneDetailFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        when (t!!) {
            true -> {
                SceneDetailFragment.bindingOf(fragment).loadingInclude.root.visibility = View.VISIBLE
                SceneDetailFragment.bindingOf(fragment).loadingInclude.loading.visibility =
                    View.VISIBLE
            }
            false -> {
                if (SceneDetailFragment.bindingOf(fragment).loadingInclude.loading.visibility == View.VISIBLE) {
                    SceneDetailFragment.bindingOf(fragment).loadingInclude.root.visibility =
                        View.INVISIBLE
                }
            }
        }
    }
}
