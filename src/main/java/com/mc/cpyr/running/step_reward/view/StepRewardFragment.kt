/*
 * Shows a five-slot step reward screen. It builds a list of slot states from the activity-scoped
 * page view model, binds each entry to one of five slot containers, and shows the step count, a
 * progress bar and an ad. The list is built in onActivityCreated and stored in rewardItems in slot
 * order; bindSlot then routes each position to a container, and setupSlot styles it by its title
 * key. Completed slots and locked slots only show toasts, while open slots request a balance
 * update whose LiveData result goes to RewardObserver with the slot index. A launch counter in
 * KvStore moves a guide animation from step 1 to 2 to 3 as the first slot is shown open and then
 * completed.
 */
package com.mc.cpyr.running.step_reward.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.GoldType
import net.mobile.running.app.R
import support.text.StringDecoder
import app.base.core.lib.ad.log.AdLogger
import app.base.core.lib.ui.fragment.BaseFragment
import ad.ui.dialog.AdLoader
import app.ui.common.showToast
import app.page.live.PageViewModel
import app.running.module.step.page.databinding.FragmentStepRewardBinding
import app.reward.ui.CloseClickListener
import app.reward.ui.RewardObserver
import app.reward.ui.OpenDialogClickListener
import app.reward.ui.AdStatusCallback
import app.running.module.step.data.model.reward.RewardItem
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.cache2.KvStore
import app.network.sync.ViewClickHelper
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder

@Route(path = "/step/reward/main")
class StepRewardFragment : BaseFragment<FragmentStepRewardBinding>() {

    /**
     * Scoped to the hosting activity, so the page index and page count read here come from the
     * activity's shared PageViewModel. It is created lazily on first access, which must happen
     * after the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PageViewModel::class.java)
    }

    companion object {
        @JvmField
        val ZERO = 0

        init {
            StringDecoder.decode(byteArrayOf(), 156)
        }
    }

    /**
     * Holds one entry per slot in display order, and position i is bound to slot i. It is cleared
     * and rebuilt on each onActivityCreated.
     */
    val rewardItems = ArrayList<RewardItem>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AdLogger.log(ByteStringDecoder.decode(byteArrayOf(), 84))
        CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 220))

        // Entries are collected in tmpAllBuilders first and copied into rewardItems only after the
        // whole list is decided.
        rewardItems.clear()
        val tmpAllBuilders = ArrayList<RewardItem>()

        // When currentPageIndex is null, this block is skipped, the list stays empty and no slot
        // is bound.
        viewModel.currentPageIndex?.let {
            if (viewModel.currentPageIndex!! > 0) {
                // Adds exactly currentPageIndex KEY_ONE entries. The range includes the index
                // itself, but the break stops before it, so an index of 3 yields entries for slots
                // 0, 1 and 2.
                for (i in 0..viewModel.currentPageIndex!!) {
                    if (i == viewModel.currentPageIndex) break
                    tmpAllBuilders.add(
                        RewardItem(
                            RewardItem.KEY_ONE,
                            ByteStringDecoder.decode(
                                byteArrayOf(), 212
                            )
                        )
                    )
                }
                // Five or more completed entries fill every slot, so the threshold filling below
                // is skipped. Any entry past position 4 is later bound into slot 0 by bindSlot's
                // else branch.
                if (tmpAllBuilders.size >= 5) return@let
            }

            // An index of 0 or below leaves the list empty, so slot 0 takes the view model's own
            // item.
            if (tmpAllBuilders.size == 0) {
                tmpAllBuilders.add(viewModel.buildSessionKey())
            }
            // Fills the remaining positions up to 4. Slot n (1 to 4) stays locked as KEY_THREE
            // while pageCount is below n × 2500; otherwise it takes buildSessionKey(). For
            // example, index 2 with pageCount 6000 gives KEY_ONE twice, the view model item at
            // slot 2 (6000 ≥ 5000), then KEY_THREE at slots 3 and 4. Position 0 needs no branch
            // because the list is non-empty here.
            for (index in tmpAllBuilders.size..4) {
                when (index) {
                    1 -> {
                        // pageCount must be non-null in every branch, because the !! throws on
                        // null.
                        if (viewModel.pageCount!! < 2500) {
                            tmpAllBuilders.add(
                                RewardItem(
                                    RewardItem.KEY_THREE,
                                    ByteStringDecoder.decode(
                                        byteArrayOf(),
                                        235
                                    )
                                )
                            )
                        } else {
                            tmpAllBuilders.add(viewModel.buildSessionKey())
                        }
                    }
                    2 -> {
                        if (viewModel.pageCount!! < 5000) {
                            tmpAllBuilders.add(
                                RewardItem(
                                    RewardItem.KEY_THREE,
                                    ByteStringDecoder.decode(
                                        byteArrayOf(),
                                        165
                                    )
                                )
                            )
                        } else {
                            tmpAllBuilders.add(viewModel.buildSessionKey())
                        }
                    }
                    3 -> {
                        if (viewModel.pageCount!! < 7500) {
                            tmpAllBuilders.add(
                                RewardItem(
                                    RewardItem.KEY_THREE,
                                    ByteStringDecoder.decode(
                                        byteArrayOf(),
                                        9
                                    )
                                )
                            )
                        } else {
                            tmpAllBuilders.add(viewModel.buildSessionKey())
                        }
                    }
                    4 -> {
                        if (viewModel.pageCount!! < 10000) {
                            tmpAllBuilders.add(
                                RewardItem(
                                    RewardItem.KEY_THREE,
                                    StringDecoder.decode(
                                        byteArrayOf(), 201
                                    )
                                )
                            )
                        } else {
                            tmpAllBuilders.add(viewModel.buildSessionKey())
                        }
                    }
                }
            }
        }

        rewardItems.addAll(tmpAllBuilders)
        // Binding is by position, so the order of rewardItems decides which container each entry
        // lands in.
        for ((index, value) in rewardItems.withIndex()) {
            bindSlot(IndexedValue(index, value))
        }


        // pageCount is appended through toString, so a null count still produces text.
        binding.stepCountText.text = ByteStringDecoder.decode(
            byteArrayOf(), 250
        ) + viewModel.pageCount.toString() + ""
        if (viewModel.pageCount != 0) {
            //Progress percentage
            val percent = viewModel.pageCount?.let { (it.toFloat() / 10000 * 100).toInt() }
            percent?.let {
                binding.stepProgressBar.progress = it
            }
        } else {
            binding.stepProgressBar.progress = 0
        }
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.openDialogButton.setOnClickListener(OpenDialogClickListener(this))

        // Loads an ad into adContainer, with its load status reported to AdStatusCallback.
        AdLoader.loadAd(
            ByteStringDecoder.decode(
                byteArrayOf(),
                7
            ), binding.adContainer, requireActivity(), callback = AdStatusCallback
        )
    }

    /**
     * The root is inflated without being attached to container.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStepRewardBinding = FragmentStepRewardBinding.inflate(inflater, container, false)

    /**
     * Maps a list position to its slot container. Positions 0 to 4 go to rewardSlot0 through
     * rewardSlot4, and any other position is redrawn into rewardSlot0, overwriting what was there.
     */
    fun bindSlot(item: IndexedValue<RewardItem>) {
        when (item.index) {
            0 -> {
                setupSlot(binding.rewardSlot0, item.value, item.index)
            }
            1 -> {
                setupSlot(binding.rewardSlot1, item.value, item.index)
            }

            2 -> {
                setupSlot(binding.rewardSlot2, item.value, item.index)
            }

            3 -> {
                setupSlot(binding.rewardSlot3, item.value, item.index)
            }

            4 -> {
                setupSlot(binding.rewardSlot4, item.value, item.index)
            }
            else -> setupSlot(binding.rewardSlot0, item.value, item.index)
        }
    }

    fun setupSlot(container: ViewGroup, rewardItem: RewardItem, index: Int) {
        // Assumes each slot container's first child is the TextView holding the subtitle; the cast
        // throws otherwise.
        val textView = container.getChildAt(0) as TextView
        // The title is compared against three keys. An item whose title matches none of them
        // leaves the container unchanged.
        if (rewardItem.title == RewardItem.KEY_ONE) {
            if (index == 0) {
                val kvStore = KvStore
                // Guide step 2 to 3: on a completed first slot, hides the guide animation, loops
                // the claimed animation and advances the stored count, so this runs once.
                if (kvStore.instance.launchCount == 2) {
                    binding.claimGuideAnimation.visibility = View.GONE
                    binding.claimedAnimation.visibility = View.VISIBLE
                    binding.claimedAnimation.repeatCount = ObjectAnimator.INFINITE
                    binding.claimedAnimation.playAnimation()
                    kvStore.instance.setCount(3)
                }
            }
            // INVISIBLE hides the subtitle but keeps its layout space, so completed slots keep the
            // same size.
            textView.visibility = View.INVISIBLE
            container.background =
                resources.getDrawable(R.drawable.bg_slot_done, null)
            // Completed slots answer taps only with a debounced toast from ViewConsumer.
            ViewClickHelper.debounceClicks(container, ViewConsumer)
        } else if (rewardItem.title == RewardItem.KEY_TWO) {
            if (index == 0) {
                val kvStore = KvStore
                // Guide step 1 to 2: an open first slot starts the looping guide animation and
                // advances the stored count, so this runs once.
                if (kvStore.instance.launchCount == 1) {
                    binding.claimGuideAnimation.visibility = View.VISIBLE
                    binding.claimGuideAnimation.repeatCount = ObjectAnimator.INFINITE
                    binding.claimGuideAnimation.playAnimation()
                    kvStore.instance.setCount(2)
                }
            }
            textView.visibility = View.VISIBLE
            textView.text = rewardItem.subtitle
            container.background =
                resources.getDrawable(R.drawable.bg_slot_open, null)
            // Claiming requests a STEP_REWARD balance update for the configured limit amount, with
            // the current time in milliseconds as a string. The returned LiveData, if any, is
            // observed on the view lifecycle, so RewardObserver gets the result with this slot's
            // index and stops observing when the view is destroyed.
            container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val data =
                        BalanceRepository.updateBalance(requireContext(), GoldType.STEP_REWARD,
                            BalanceRepository.getBalanceLimit(GoldType.STEP_REWARD)?.amount.toString(),
                            ByteStringDecoder.decode(byteArrayOf(), 159),
                            System.currentTimeMillis().toString())
                    data?.observe(
                        this@StepRewardFragment.viewLifecycleOwner,
                        RewardObserver(this@StepRewardFragment, index)
                    )
                }
            })
        } else if (rewardItem.title == RewardItem.KEY_THREE) {
            textView.visibility = View.VISIBLE
            textView.text = rewardItem.subtitle
            container.background =
                resources.getDrawable(R.drawable.bg_slot_locked, null)
            // Locked slots only show a toast when tapped.
            container.setOnClickListener(StubClickListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shared click listener for every locked slot; it holds no state.
     */
    object StubClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            showToast(StringDecoder.decode(byteArrayOf(), 111))
        }
    }

    /**
     * Receives taps on completed slots through ViewClickHelper.debounceClicks and shows a toast.
     */
    object ViewConsumer : (View) -> Unit {
        override fun invoke(p1: View) {
            showToast(ByteStringDecoder.decode(byteArrayOf(), 129))
        }
    }
}
