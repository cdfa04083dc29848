/*
 * Walks the state's four ad steps in order, skipping empty ones. The first resume with autoShow
 * set starts the walk, and each ad that closes or fails moves it to the next step. Only
 * getInstance sets the state and the steps-left consumer, so a fragment made otherwise shows
 * nothing.
 */
package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ads.banner.AdLoader
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.popup.flow.PopupFlowState
import app.ui.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Shows the full-screen ads of a flow's steps one after another and reports how many steps are left. */
class AdPFragment : Fragment() {

    private lateinit var state: PopupFlowState
    private var stepsLeft: Consumer<Int>? = null
    /**
     * 0 before the walk starts; afterwards it is the current step, 1 to 4, or 5 once the walk is
     * past the last step.
     */
    private var step = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onResume() {
        super.onResume()
        // With no state there is nothing to show, so resume does nothing.
        if (!::state.isInitialized) return
        // step is 0 only before the first showNext, so a later resume does not restart the walk.
        if (state.autoShow && step == 0) showNext()
    }

    private fun stepAd(index: Int): String? = when (index) {
        1 -> state.adStep1
        2 -> state.adStep2
        3 -> state.adStep3
        4 -> state.adStep4
        else -> null
    }

    private fun showNext() {
        step++
        while (step <= 4 && stepAd(step).isNullOrEmpty()) step++
        val adName = stepAd(step)
        // Counts non-empty steps from the current one to 4, the current one included. For example,
        // with only steps 1 and 3 set, the first call lands on 1 and reports 2, the next lands on
        // 3 and reports 1, and the next reaches 5 and reports 0, since 5..4 is empty.
        val left = (step..4).count { !stepAd(it).isNullOrEmpty() }
        stepsLeft?.accept(left)
        // Past step 4 there is no ad, so the walk ends once 0 has been reported.
        if (adName == null) return
        // Only a close or an error of this ad moves on; every other status is ignored.
        AdLoader.instance.tryStore(adName, Consumer<AdSlot<AdLoadConfig>> { slot ->
            if (slot.status == AdStatus.CLOSE || slot.status == AdStatus.ERROR) showNext()
        })
    }

    companion object {
        fun getInstance(state: PopupFlowState, stepsLeft: Consumer<Int>): AdPFragment {
            val fragment = AdPFragment()
            fragment.state = state
            fragment.stepsLeft = stepsLeft
            return fragment
        }
    }
}
