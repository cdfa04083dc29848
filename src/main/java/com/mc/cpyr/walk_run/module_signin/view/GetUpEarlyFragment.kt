/*
 * Sign-in page fragment, reached through its ARouter path, that binds its layout to a lazily
 * created SignInViewModel and wires the toolbar's back and menu clicks. It also starts an ad load
 * into the layout's ad container. It observes the view model's checkInEvent, and each emission
 * opens a sign-in dialog whose result stream goes to SignInDialogResultHandler.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.ui.dialog.AdLoader
import app.ui.holder.CardHolder as AdLoadOptions
import app.main.core.base.viewmodel.BaseViewModel
import shared.ui.feature.base.mvvm.BaseFragment as BaseVmFragment
import app.ui.binding.AdPageBinding as SignInBinding
import app.rx.error.GetUpEarlyViewModel as SignInViewModel
import app.signin.ui.SignInAction as SignInDialogResultHandler
import app.signin.ui.dialog.SignInDialogFragment as SignInDialog
import app.ui.dialog.BaseDialogFragment as BaseResultDialog
import app.network.sync.RouteNavigator as ACToSelfKt
import support.text.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import oO0OOo0O.OoOOO00.oOooOoO

@Route(path = "/morning/page/signIn")
class GetUpEarlyFragment : BaseVmFragment() {

    /**
     * The base class reads this property, so its first access is what creates the lazy
     * signInViewModel.
     */
    override val viewModel: BaseViewModel get() = signInViewModel

    /**
     * Every binding cast assumes createBinding produced a SignInBinding, and would throw
     * otherwise.
     */
    override fun initLayout() {
        (binding as SignInBinding).setViewModel(signInViewModel)

        (binding as SignInBinding).toolbar.setBackClickListener {
            // Back finishes the whole hosting activity rather than popping this fragment.
            requireActivity().finish()
        }

        (binding as SignInBinding).toolbar.setMenuClickListener {
            ACToSelfKt.navigate(requireContext(), StringDecoder.decode(byteArrayOf(), 195))
        }

        // The status callback discards every AdStatus, so load results never change this page.
        AdLoader.loadAd(
            oOooOoO.oo0oOO(byteArrayOf(), 135),
            (binding as SignInBinding).adContainer,
            this,
            AdLoadOptions(),
            { _: AdStatus -> }
        )

        signInViewModel.checkInEvent
            .observe(this, object : Observer<Boolean?>, SignInCallback {
                override val fragment get() = this@GetUpEarlyFragment

                // The value t is never checked, so a false or null emission opens a dialog too.
                override fun onChanged(t: Boolean?) {
                    val dialog: BaseResultDialog<Int> = SignInDialog()
                    // show2 returns a stream, and only its onNext values reach the handler.
                    dialog.show2(childFragmentManager, oOooOoO.oo0oOO(byteArrayOf(), 9))
                        .subscribeBy(onNext = SignInDialogResultHandler(this))
                }
            })
    }

    val signInViewModel: SignInViewModel by lazy {
        // NewInstanceFactory needs a no-argument constructor, and scoping to this fragment keeps
        // the instance across configuration changes.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SignInViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        SignInBinding.inflate(inflater, group, false)

    interface SignInCallback {
        val fragment: GetUpEarlyFragment
    }

    companion object {
        const val START_INDEX = 0
    }
}
