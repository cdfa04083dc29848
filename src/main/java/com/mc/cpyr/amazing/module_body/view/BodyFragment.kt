/*
 * Shows a form screen with a two-way radio choice and three number inputs, loads an ad into its ad
 * layout, and posts the entered values. initLayout binds the lazily built AdViewModel, checks a
 * radio button from its adType LiveData, and on submit packs the inputs into an AdConfig for
 * ApiClient.post. Results reach SubmitResultConsumer or SubmitErrorConsumer on the main thread,
 * and the view model holds the subscription through addDisposable.
 */
package com.mc.cpyr.amazing.module_body.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Objects

import net.candroidnfq.rkcctssonar.ixk.R

import oO0OOo0O.OoOOO00.oOooOoO

import ad.ui.dialog.AdLoader
import app.main.common.core.base.BaseFragment
import app.main.common.core.base.BaseViewModel
import app.ui.holder.CardHolder
import app.main.common.core.network.ApiClient
import app.ui.animation.TextSpanUtils
import app.ad.status.AdStatusHandler
import app.main.common.module.body.databinding.BodyBinding
import app.ad.config.AdConfig
import app.main.common.module.body.viewmodel.AdViewModel
import app.main.common.module.body.viewmodel.SubmitErrorConsumer
import app.main.common.module.body.viewmodel.SubmitResultConsumer

import app.codec.StringCodec

@Route(path = "/body/page/home")
class BodyFragment: BaseFragment<BodyBinding, AdViewModel>() {
    /**
     * Created on first access with NewInstanceFactory, so AdViewModel needs a no-argument
     * constructor; getBaseViewModel returns this same instance.
     */
    val viewModel: AdViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AdViewModel::class.java)
    }

    override fun initLayout() {
        binding.viewModel = viewModel

        binding.titleView.text = TextSpanUtils.highlightWordsBold(
            StringCodec.decode(byteArrayOf(), 23),
            *arrayOf<String?>(),
            color = Color.parseColor(oOooOoO.oo0oOO(byteArrayOf(), 182)),
            bold = false)

        AdLoader.loadAd(
            oOooOoO.oo0oOO(byteArrayOf(), 113), binding.adLayout, this, CardHolder(), AdStatusHandler
        )

        // Only the values 1 and 2 check a button; any other value leaves the current selection as
        // it is.
        viewModel.adType.observe(this) {
            when(it) {
                1 -> binding.radioGroup.check(R.id.p88)
                2 -> binding.radioGroup.check(R.id.cs2)
            }
        }

        binding.backView.setBackClickListener {
            requireActivity().finish()
        }

        binding.submitView.setOnClickListener {
            // Maps the checked button back to the same 1 and 2 codes the observer uses; with no
            // button checked the type is null.
            val defaultAdType = when(binding.radioGroup.checkedRadioButtonId) {
                R.id.p88 -> {
                    1
                }
                R.id.cs2 -> {
                    2
                }
                else -> {
                    null
                }
            }

            // toIntOrNull turns blank or non-numeric text into null instead of throwing, so every
            // numeric AdConfig field may be null.
            val ages = binding.firstInput.text.toString().toIntOrNull()
            val male = binding.secondInput.text.toString().toIntOrNull()

            val female = binding.thirdInput.text.toString().toIntOrNull()

            // Arguments go in as type, second input, first input, third input.
            val adConfig = AdConfig(
                defaultAdType,
                male,
                ages,
                female
            )

            val adViewModel = viewModel
            // initializes the view model's repository before posting
            Objects.requireNonNull(adViewModel.repository)
            // If post returns null, the safe calls skip observeOn and subscribe and pass null to
            // addDisposable.
            adViewModel.addDisposable(
                ApiClient.post(StringCodec.decode(byteArrayOf(), 52), adConfig)?.observeOn(
                    AndroidSchedulers.mainThread())?.subscribe(SubmitResultConsumer, SubmitErrorConsumer)
            )
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BodyBinding {
        return BodyBinding.inflate(inflater, container, false)
    }
}
