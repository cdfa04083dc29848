/*
 * Base fragment that inflates the layout a subclass names, calls initLayout once the view exists,
 * and calls onFirstVisible the first time the fragment is resumed while not hidden. scope is the
 * fragment's lifecycle scope, cancelled when the fragment is destroyed.
 */
package app.screen.page.base.fragment.target

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

abstract class RouteTarget : Fragment() {
    abstract val layoutRes: Int

    val scope: CoroutineScope
        get() = lifecycleScope

    private var firstVisibleDone = false

    /**
     * Runs onFirstVisible at most once per fragment instance, because the flag is set before the
     * call and never reset. A resume while hidden is skipped and checked again on the next resume.
     */
    val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && isResumed && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    abstract fun initLayout()

    open fun onFirstVisible() {
    }

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(layoutRes, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }
}
