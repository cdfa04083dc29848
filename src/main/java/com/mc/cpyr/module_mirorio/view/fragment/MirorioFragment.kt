/*
 * Fragment for a scratch card screen built on a Pb3Binding. A button click sends a gold cost of
 * type GGL to AppConfig.updateBalance and observes the result, while a layout listener watches the
 * card. playFlyAnimation runs a flight animation across the card, the result view and the button.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.core.lib.ui.fragment.BaseFragment
import app.mirorio.reward.ScratchAnimatorListener
import app.mirorio.reward.ScratchCardObserver
import app.mirorio.settings.ScratchSettings
import app.mirorio.reward.ScratchLayoutListener
import app.ui.animation.FlightAnimator
import app.ui.animation.LottieOverlay
import app.view.modules.scratchers.databinding.Pb3Binding
import com.mc.cpyr.module_mirorio.viewmodel.MirorioViewModel
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType

class MirorioFragment : BaseFragment<Pb3Binding>() {

    val viewModel by lazy {
        // Scoped to this fragment: created on first access and kept across configuration changes.
        ViewModelProvider(this).get(MirorioViewModel::class.java)
    }

    var autoPlay = false

    /**
     * A Lazy holder, not a delegated property, so the overlay is made on the first read of
     * awardState.value.
     */
    val awardState = lazy { LottieOverlay() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        Pb3Binding.inflate(inflater, container, false)

    override fun initLayout() {
        binding.content.cardLayout.addOnLayoutChangeListener(ScratchLayoutListener(this))
        binding.content.scratchButton.setOnClickListener {
            // A fresh ScratchSettings per click, refreshed before goldCost is read.
            val cost = ScratchSettings().apply { refreshTimestamp() }.goldCost
            // updateBalance may return null, in which case nothing is observed; the observer is
            // tied to the view lifecycle and stops with the view.
            AppConfig.updateBalance(requireContext(), GoldType.GGL, cost.toString())
                ?.observe(viewLifecycleOwner, ScratchCardObserver<Any>(this, GoldType.GGL))
        }
    }

    fun playFlyAnimation() {
        FlightAnimator.animateFlight(
            binding.content.cardLayout,
            binding.content.resultView,
            binding.content.scratchButton,
            5,
            ScratchAnimatorListener(this)
        )
    }

    class InnerInternalListener(val fragment: MirorioFragment)

    companion object {
        const val DEFAULT_INDEX = 0

        fun playFlyAnimation(fragment: MirorioFragment) {
            fragment.playFlyAnimation()
        }
    }
}
