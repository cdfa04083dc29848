/*
 * A phrase-game screen whose setup marks the phrase mode active, lays out both lists as
 * four-column grids, wires the toolbar and action button, and attaches observers to the shared
 * view model's LiveData and to the balance LiveData before loading an ad into the ad container.
 * The action button submits only once the countdown has reached zero or below. A word tap goes
 * through the view model unless a switch is off. The overlay view held here is cleared on an
 * enabled word tap and when the view is destroyed.
 */
package com.mc.cpyr.module_phrase.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.mc.cpyr.running.common.bank.AppConfig as GoldManager
import ad.ui.dialog.AdLoader
import app.ui.animation.SourceConfig as ModelManager
import app.ui.animation.LottieOverlay as OverlayHelper
import app.ad.state.AdSwitch as AppState
import app.phrase.base.BindingFragment
import app.game.core.phrase.databinding.FragmentPhraseBinding
import app.main.core.data.model.Tag as PhraseItem
import app.phrase.viewmodel.AdTriggerObserver as FinishCountObserver
import app.phrase.viewmodel.BalanceObserver as GoldObserver
import app.main.core.data.model.Bundle2
import app.main.core.data.model.Grant
import app.phrase.viewmodel.PhraseCountObserver
import app.phrase.viewmodel.PhraseDataObserver
import app.phrase.viewmodel.PhraseStateObserver
import app.phrase.viewmodel.PhraseToolbarListener
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.phrase.viewmodel.onItemChoose
import app.phrase.viewmodel.submit
import app.phrase.viewmodel.ItemChangeObserver as StateObserver
import app.game.core.phrase.ui.adapter.PhraseAnswerAdapter
import app.game.core.phrase.ui.adapter.PhraseWordAdapter
import app.stat.core.agent.StatAgent
import app.proxy.config.EventTracker
import support.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Model
import kotlinx.coroutines.Job
import net.candroidnfq.rkcctssonar.ixk.R
import oO0OOo0O.OoOOO00.oOooOoO

@Route(path = "/phrase/new")
class PhraseFragment : BindingFragment<FragmentPhraseBinding>(),
    View.OnClickListener {

    /**
     * Scoped to the activity, so this fragment shares one view model with anything else using that
     * activity and keeps it across view recreation; lazy because requireActivity throws before the
     * fragment is attached.
     */
    private val viewModelHolder = lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    /**
     * Created on first use, which in this class happens in removeAdView.
     */
    val stateHolder = lazy {
        OverlayHelper()
    }

    var phraseAdapter: PhraseAnswerAdapter? = null
    var listAdapter: PhraseWordAdapter? = null

    companion object {
        const val defaultPosition = 0

        init {
            oOooOoO.oo0oOO(byteArrayOf(), 18)
        }
    }

    override fun initData() {

        ModelManager.setModel(Model.PHRASE)

        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 244))

        binding.recyclerItems.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerTabs.layoutManager = GridLayoutManager(requireContext(), 4)

        StatAgent.instance.sync()

        binding.toolbar.toolbarListener = PhraseToolbarListener(this)
        binding.btnAction.setOnClickListener(this@PhraseFragment)

        // Uses the fragment itself as owner, unlike the view-model observers below, so this
        // observer stays registered after onDestroyView until the fragment is destroyed.
        GoldManager.balanceLiveData.observe(this@PhraseFragment, GoldObserver(this))
        viewModel.resultLiveData.observe(viewLifecycleOwner, PhraseDataObserver<Bundle2>(this))
        viewModel.listLiveData.observe(viewLifecycleOwner, PhraseCountObserver<Grant>(this))
        viewModel.stateLiveData.observe(viewLifecycleOwner, StateObserver(this))
        viewModel.phraseStateLiveData.observe(viewLifecycleOwner, PhraseStateObserver(this))
        viewModel.finishCount.observe(
            viewLifecycleOwner,
            FinishCountObserver(this)
        )

        AdLoader.loadAd(
            oOooOoO.oo0oOO(byteArrayOf(), 138),
            binding.adContainer,
            this,
        ) {
            // An ordinal follows the declaration order of the enum's constants, so reordering them
            // changes which callback result records this event.
            if (it.ordinal == 3) {
                EventTracker.onEvent(oOooOoO.oo0oOO(byteArrayOf(), 46))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnAction -> {
                // countdown starts at Int.MAX_VALUE, so taps do nothing until something lowers it;
                // the !! throws if it has been set to null.
                if (countdown!! <= 0) {
                    viewModel.submit(
                        requireActivity(),
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the job and clearing the overlay here keeps neither tied to a view that no
        // longer exists.
        adJob?.cancel()
        removeAdView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int = R.layout.fa2

    var adJob: Job? = null

    var overlayView: View? = null

    fun removeAdView() {
        // overlayView may still be null here, for example when no overlay was ever set.
        stateHolder.value.removeView(overlayView)
        overlayView = null
    }

    var countdown: Int? = Int.MAX_VALUE

    /**
     * Returns the icon of the current item's visible word holder; yields null when there is no
     * current item, no list adapter, no holder laid out at that position, or a holder of another
     * type.
     */
    fun findCurrentItemView(): View? {
        viewModel.findCurrentItem()?.run {
            listAdapter?.run {

                binding.recyclerTabs.findViewHolderForLayoutPosition(position)?.run {
                    return if (this is PhraseWordAdapter.WordViewHolder) {
                        icon
                    } else {
                        null
                    }
                }
            }
        }

        return null
    }

    val viewModel: PhraseViewModel
        get() = viewModelHolder.value

    inner class PhraseItemListener : PhraseWordAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, bean: PhraseItem?) {

            // With the switch off the tap only shows a message and changes nothing else.
            if (!AppState.enabled) {
                Toast.makeText(requireContext(), getString(R.string.qd6), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            // The overlay is cleared before the null check, so a tap with a null bean still
            // removes it.
            removeAdView()
            bean ?: return
            viewModel.onItemChoose(requireActivity(), bean)
        }
    }
}
