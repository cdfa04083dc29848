/*
 * Has every subclass set up its layout in initLayout, which runs right after the parent's
 * onViewCreated.
 */
package app.base.core.ui.fragment

import android.os.Bundle
import android.view.View

abstract class BaseFragment : app.base.ui.core.fragment.visible.BaseFragment() {

    abstract fun initLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
