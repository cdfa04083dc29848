package com.mc.cpyr.walk_run.module_signin.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.ui.dialog.AdLoader
import common.app.walk.base.adload.AdLoadOptions
import common.app.walk.base.ui.BaseViewModel
import common.app.walk.base.ui.BaseVmFragment
import common.app.walk.module.signin.databinding.SignInBinding
import common.app.walk.module.signin.main.SignInViewModel
import common.app.walk.module.signin.widget.SignInDialogResultHandler
import common.app.walk.module.signin.widget.dialog.SignInDialog
import common.framework.ui.base.dialog.BaseResultDialog
import common.router.core.ext.ACToSelfKt
import support.text.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import oO0OOo0O.OoOOO00.oOooOoO

@Route(path = "/morning/page/signIn")
class GetUpEarlyFragment : BaseVmFragment() {

    override fun getViewModel(): BaseViewModel = signInViewModel

    override fun initLayout() {
        (binding as SignInBinding).setViewModel(signInViewModel)

        (binding as SignInBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }

        (binding as SignInBinding).titleBar.setMenuClickListener {
            ACToSelfKt.navigate(requireContext(), StringDecoder.decode(byteArrayOf(), 195))
        }

        AdLoader.loadAd(
            oOooOoO.oo0oOO(byteArrayOf(), 135),
            (binding as SignInBinding).adContainer,
            this,
            AdLoadOptions(),
            { _: AdStatus -> }
        )

        signInViewModel.showDialogEvent
            .observe(this, object : Observer<Boolean?> {
                override fun onChanged(t: Boolean?) {
                    val dialog: BaseResultDialog<Int> = SignInDialog()
                    dialog.showForResult(childFragmentManager, oOooOoO.oo0oOO(byteArrayOf(), 9))
                        .subscribeBy(onNext = SignInDialogResultHandler(this))
                }
            })
    }

    val signInViewModel: SignInViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SignInViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        SignInBinding.inflate(inflater, group, false)

    companion object {
        const val START_INDEX = 0
    }
}
