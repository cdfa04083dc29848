/*
 * Fragment base that runs initData then initView on the first-visible callback and wraps a lazily
 * built loading dialog. Visibility changes through onHiddenChanged call onFirstVisibleRunner
 * again.
 */
package app.base

import android.content.DialogInterface
import android.view.KeyEvent
import app.screen.page.base.fragment.target.RouteTarget
import app.ui.dialog2.LoadingDialog

abstract class BaseFragment : RouteTarget() {
    private val mLoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    // 消费返回键的首次按下事件
    object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
            // Consumes only the first back press, where the repeat count is 0; repeats and other
            // keys pass through.
            return i == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0
        }
    }

    fun hideLoading() {
        if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun initData()
    override fun onFirstVisible() {
        initData()
        initView()
    }

    override fun initLayout() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFirstVisibleRunner.run()
    }

    abstract fun initView()

    fun setCanceledOnTouchOutside(can: Boolean) {
        // The dialog gets BackKeyListener only after this method has been called.
        mLoadingDialog.setOnKeyListener(BackKeyListener)
        mLoadingDialog.setCanceledOnTouchOutside(can)
    }

    fun showLoading(message: String = "") {
        // The message updates even while the dialog is already shown; the empty default hides the
        // text.
        mLoadingDialog.setMessage(message)
        if (!mLoadingDialog.isShowing) mLoadingDialog.show()
    }
}
