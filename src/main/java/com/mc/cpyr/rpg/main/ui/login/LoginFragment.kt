/*
 * Shows a login screen with WX, tourist and service buttons, and reacts to login results published
 * by a view model shared across the host activity. Either login button works only when the
 * agreement checkbox is ticked; otherwise it shows a toast. A loading indicator appears while a
 * result is loading and is cleared on success or failure. On success the fragment opens another
 * screen through ARouter and finishes the host activity; on failure it toasts the error. Screen
 * views and button presses are reported through CfgListenerDispatcher.trackScreen.
 */
package com.mc.cpyr.rpg.main.ui.login

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import app.ktx.ui.view.ext.toast as showShortToast
import app.lib.support.service.ServiceEntry
import app.ui.fragment2.CachedViewFragment
import app.login.callback.LoginCallback
import app.module.core.login.feature.databinding.FragmentLoginBinding
import app.login.viewmodel.LoginViewModel
import app.login.viewmodel.ViewModelFactory
import app.proxy.config.CfgListenerDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import support.text.TextDecoder
import support.text.StringDecoder
import net.game.rpg.res.R

@Route(path = "/rpg/fragment/login")
class LoginFragment : CachedViewFragment<FragmentLoginBinding, LoginViewModel>(), View.OnClickListener {
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * The model is scoped to the host activity, so other fragments of that activity that obtain it
     * this way share one LoginViewModel and its results.
     */
    override fun getViewModel(): LoginViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(LoginViewModel::class.java)
    }

    companion object{
        const val TYPE_DEFAULT = 0
    }

    override
    fun initObserver() {
        super.initObserver()
        // A result that is neither loading, success nor failure falls through the when and changes
        // nothing on screen.
        mModel.loginResults.observe(this) {
            when {
                it.isLoading -> {
                    showLoading("")
                }
                it.isSuccess -> {
                    hideLoading()
                    navigateToHome()
                }
                it.isFailure -> {
                    showShortToast(it.error.toString())
                    hideLoading()
                }
            }
        }

        // Handled exactly like loginResults, so a success arriving here also leaves the login
        // screen.
        mModel.errorResults.observe(this) {
            when {
                it.isLoading -> {
                    showLoading("")
                }
                it.isSuccess -> {
                    hideLoading()
                    navigateToHome()
                }
                it.isFailure -> {
                    showShortToast(it.error.toString())
                    hideLoading()
                }
            }
        }
    }

    override
    fun initView() {
        mBinding.wxLoginButton.setOnClickListener(this)
        mBinding.serviceButton.setOnClickListener(this)
        mBinding.touristLoginButton.setOnClickListener(this)
        CfgListenerDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 98))
    }

    override
    fun onClick(v: View) {
        if (v == mBinding.wxLoginButton){
            CfgListenerDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 4))
            val cb = mBinding.agreementCheckBox
            // The check runs at click time, so an unticked box stops the login before any loading
            // indicator is shown.
            if (!cb.isChecked) {
                showShortToast(StringDecoder.decode(byteArrayOf(), 157))
            } else {
                showLoading(TextDecoder.decode(byteArrayOf(), 156))
                // Nothing in this block hides the loading indicator shown above; it is hidden only
                // when an observed result reports success or failure.
                WXManager(requireActivity(), this).fetchUserInfo(LoginCallback(this),
                    autoLogin = true)
            }
        } else if (v == mBinding.touristLoginButton){
            CfgListenerDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 74))
            val cb = mBinding.agreementCheckBox
            if (!cb.isChecked) {
                showShortToast(StringDecoder.decode(byteArrayOf(), 229))
            } else {
                // No loading indicator is shown here directly; the observers show it if the model
                // publishes a loading state.
                mModel.loginByTourist()
            }
        } else if (v == mBinding.serviceButton){
            // The service button skips the agreement check.
            ServiceEntry.open()
        }
    }

    // Leaves the login screen after a successful login
    private fun navigateToHome() {
        CfgListenerDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 2))
        // When the fragment has no activity, neither navigation nor finish happens, although the
        // screen event above is still reported.
        val act = activity as? Activity
        if (act != null) {
            // The route is opened first, and then the host activity is finished so that going back
            // does not return to the login screen.
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 9)).navigation()
            act.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initData() {}
}
