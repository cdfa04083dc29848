/*
 * Routes the inherited init hooks into abstract initData and initView, setting the content view
 * from getLayoutId before initView runs.
 */
package app.base

import android.os.Bundle
import app.core.ui.PlaqueBinding
import app.ui.dialog2.LoadingDialog

abstract class BaseActivity : PlaqueBinding() {

    /**
     * Built on first access, so activities that never show loading never create the dialog.
     */
    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    abstract fun getLayoutId(): Int

    override fun onInitData(savedInstanceState: Bundle?) {
        initData(savedInstanceState)
    }

    override fun onInitView() {
        initContentView()
        initView()
    }

    /**
     * 用于数据初始化.
     */
    abstract fun initData(savedInstanceState: Bundle?)

    open fun initContentView() {
        setContentView(getLayoutId())
    }

    /**
     * 用于初始化视图,可填写adapter的赋值等.
     */
    abstract fun initView()
}
