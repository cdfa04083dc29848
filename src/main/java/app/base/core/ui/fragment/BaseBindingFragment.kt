/*
 * Gives subclasses a one-time onFirstVisible hook: the first onResume while the fragment is not
 * hidden calls it, and later resumes of the same instance do not.
 */
package app.base.core.ui.fragment

import app.lifecycle.BaseFragment

abstract class BaseBindingFragment : BaseFragment() {

    private var firstVisibleDone = false

    open fun onFirstVisible() {
    }

    override fun onResume() {
        super.onResume()
        if (!firstVisibleDone && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }
}
