/*
 * Runs the subclass's initData, initView and initObserver, in that order, on the first onResume
 * after each view creation. It also dismisses a lazily built loading dialog when the view is
 * destroyed.
 */
package app.api.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog2.LoadingDialog

abstract class BaseFragment : Fragment() {


    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initObserver()

    var pendingInit: Boolean = false

    override fun onResume() {
        super.onResume()
        if (pendingInit) {
            // The flag is cleared before the calls, so a later resume of the same view does not
            // repeat the setup.
            pendingInit = false
            initData()
            initView()
            initObserver()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 确保只执行一次初始化操作
        pendingInit = true
    }
}
