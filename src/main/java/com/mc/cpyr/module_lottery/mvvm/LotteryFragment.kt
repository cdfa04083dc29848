/*
 * Runs a dial-style lottery screen. It loads lottery configuration through an activity-scoped
 * LotteryViewModel, shows the gold balance, an ad and a grid of reward slots, and spins the logo
 * when the content's backButton is clicked. Each accepted click spends one coin, draws a weighted
 * result into viewModel.pending, advances slot progress in the config and republishes it. The
 * pending observer then calls rotateTo, which starts the animator and stores the angle where the
 * logo comes to rest. The animator is created in initData and cleared in onDestroyView, so any
 * spin requested after that does nothing.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.showToast
import app.sdk.ads.core.util.logging.AdLogger
import app.framework.core.lib.net.api.ApiClient
import app.proxy.config.WeightedPool as WeightedRandom
import app.proxy.config.EventTracker
import ad.ui.dialog.AdLoader
import app.running.feature.common.base.BaseViewModel
import app.running.feature.common.base.BaseVmFragment
import app.running.feature.common.base.MessageEvent
import app.work.scheduler2.NetworkUpdateScheduler
import app.ad.countdown.SmsCodeRequester
import app.storage2.KeyValueStore as Keyed
import app.ui.animation.SourceConfig as ConfigHolder
import app.animation.lifecycle.ObjectAnimatorTween as AlphaAnimator
import app.animation.lifecycle.LifecycleAnimator
import app.animation.lifecycle.PropertyAnimator as RotationAnimator
import app.animation.lifecycle.AnimatorSetTween as ScaleAnimator
import app.running.feature.common.utils.anim.TranslateAnimator
import app.running.feature.gold.service.dialog.RewardDialogs
import app.launch2.AppLauncher
import com.mc.cpyr.running.common.bank.AppConfig as GoldManager
import shared.ui.feature.lottery.databinding.LotteryDetailBinding as LotteryBinding
import app.running.feature.lottery.dial.AnimObserver
import app.running.feature.lottery.dial.DialogResultConsumer
import app.running.feature.lottery.dial.LotteryAdListener
import app.lottery.turntable.ui.LotteryItemClickListener
import app.ui.adapter.ScoreAdapter
import app.lottery.model.LotteryConfig
import app.lottery.viewmodel.LoadConfigConsumer as ConfigConsumer
import app.lottery.viewmodel.LoadErrorConsumer as ConfigErrorConsumer
import app.lottery.viewmodel.LotteryViewModel
import app.animation.lifecycle.AnimationEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException
import net.candroidnfq.rkcctssonar.ixk.R
import oO0OOo0O.OoOOO00.oOooOoO
import app.proxy.config.CfgListenerDispatcher

@Route(path = "/lottery/dial")
class LotteryFragment : BaseVmFragment() {

    /**
     * Set once in initData and nulled in onDestroyView; animateRotation is a no-op while it is
     * null.
     */
    private var animator: LifecycleAnimator? = null
    /**
     * Angle in degrees where the logo rested after the last spin, kept in 0 to 360 and used as the
     * start value of the next spin.
     */
    private var rotation = 0f
    private var index: Int = INITIAL_INDEX
    private var adapter: ScoreAdapter? = null
    /**
     * Slot list from the latest config emission, replaced again by each slots emission.
     */
    private var records: MutableList<LotteryConfig.Slot> = mutableListOf()
    /**
     * Looked up through AdLogger on every access instead of being cached.
     */
    private val logger: AdLogger.Logger
        get() = AdLogger.getLogger(LotteryFragment::class.java.simpleName)
    private val smsCode by lazy { SmsCodeRequester(this) }
    val viewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and its LiveData.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val vm = viewModel
        // The response and any error reach the view model's consumers on the main thread; the
        // subscription is given to the view model through addDisposable instead of being held
        // here.
        vm.addDisposable(
            ApiClient.create()
                .get(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 123))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigConsumer<String>(vm), ConfigErrorConsumer<Throwable>(vm))
        )
        AdLoader.loadAd(
            oOooOoO.oo0oOO(byteArrayOf(), 214),
            (binding as LotteryBinding).content.layout,
            this,
            callback = LotteryAdListener
        )
        GoldManager.balanceLiveData.observe(this, Observer {
            (binding as LotteryBinding).wallet.setUserGold(it)
        })
        (binding as LotteryBinding).wallet.setOnClickListener {
            AppLauncher.start(requireContext())
        }
        val type = AnimType.ROTATION
        // Whichever animator is chosen receives this block; it observes the animator's event
        // LiveData with an AnimObserver tied to this fragment's lifecycle.
        val observeBlock: (MutableLiveData<AnimationEvent>) -> Unit = {
            it.observe(this, AnimObserver(this))
        }
        // one animator implementation per AnimType, picked by declaration order
        animator = when (type.ordinal) {
            0 -> RotationAnimator(this, observeBlock)
            1 -> ScaleAnimator(this, observeBlock)
            2 -> AlphaAnimator(this, observeBlock)
            3 -> TranslateAnimator(this, observeBlock)
            else -> throw NoWhenBranchMatchedException()
        }

        (binding as LotteryBinding).content.title.text =
            "${oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 76)}${GoldManager.getBalanceLimit(GoldType.TURNTABLE)?.count}${oOooOoO.oo0oOO(byteArrayOf(), 135)}"
        // Each config emission builds a new adapter and layout manager, so the grid is rebuilt
        // from scratch rather than refreshed.
        viewModel.config.observe(this, Observer {
            with((binding as LotteryBinding).content.residue) {
                autoNum = it.limit
                autoLottery = it.enabled
            }
            records = it.slots
            adapter = ScoreAdapter(records)
            // Horizontal orientation with span count 3 gives three rows that fill column by
            // column.
            val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            (binding as LotteryBinding).content.recycler.layoutManager = layoutManager
            (binding as LotteryBinding).content.recycler.adapter = adapter
            adapter?.setOnItemClickListener(LotteryItemClickListener(this))
        })
        // A coin change only updates the residue counter; spending happens in the click handler
        // below.
        viewModel.coins.observe(this, Observer {
            with((binding as LotteryBinding).content.residue) {
                autoNum = it
            }
        })
        // Slot progress changes from the click handler arrive here and redraw the whole grid.
        viewModel.slots.observe(this, Observer {
            records = it
            adapter?.notifyDataSetChanged()
        })
        // The drawn item's weight selects the dial sector; weights other than 15, 25 and 60 log
        // but do not spin.
        viewModel.pending.observe(this, Observer { item ->
            logger.info(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 163) + item.weight)
            rotateTo(item.weight, (binding as LotteryBinding).content.logo)
        })
        (binding as LotteryBinding).content.residue.setSwitchListener { _, isChecked ->
            viewModel.config.value?.enabled = isChecked
            // Sets the enabled flag on the current config in place, then asks the view model to
            // reload.
            viewModel.loadConfig()
        }
        (binding as LotteryBinding).content.backButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkUpdateScheduler.enabled) {
                    // Clicks are throttled to the first one per second. While
                    // NetworkUpdateScheduler.enabled is false, only a toast is shown and no coin
                    // is spent.
                    val context = requireContext()
                    val string = getString(R.string.qd6)
                    showToast(string)
                } else {
                    val empty = (binding as LotteryBinding).content.empty
                    if (empty.visibility == View.VISIBLE) {
                        (binding as LotteryBinding).content.empty.visibility = View.GONE
                    }
                    // A missing coin value counts as 30. For example, 30 gives 29, and 0 gives -1,
                    // which takes the branch below.
                    val remaining = (viewModel.coins.value ?: 30) - 1
                    // Out of coins: the negative count is stored and a message is posted, while
                    // coins, the config and the dial stay unchanged.
                    if (remaining < 0) {
                        Keyed.instance.mmkv.encode(
                            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 105),
                            remaining
                        )
                        viewModel.message.value =
                            MessageEvent(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 8))
                    } else {
                        val label = oOooOoO.oo0oOO(byteArrayOf(), 51)
                        val event = oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 204)
                        // Reports the coin count from before the decrement; when coins is null,
                        // remaining is 29 and the fallback reports 1.
                        CfgListenerDispatcher.trackEvent(
                            event,
                            mapOf(label to (viewModel.coins.value ?: (30 - remaining)).toString())
                        )
                        // Coins drop before the draw, so the residue counter updates ahead of the
                        // spin.
                        viewModel.coins.value = remaining
                        val pending = viewModel.pending
                        // the weight of the picked item is the dial sector to stop on
                        val picker = WeightedRandom<Int>()
                        val goldType = GoldType.TURNTABLE
                        val first = GoldManager.getBalanceLimit(goldType)?.amount ?: 0
                        // All three entries carry the same amount, so only their weights differ,
                        // and 60, 15 and 25 are the exact values rotateTo matches.
                        picker.add(WeightedRandom.WeightedItem(first), 60)
                        val second = GoldManager.getBalanceLimit(goldType)?.amount ?: 0
                        picker.add(WeightedRandom.WeightedItem(second), 15)
                        val third = GoldManager.getBalanceLimit(goldType)?.amount ?: 0
                        picker.add(WeightedRandom.WeightedItem(third), 25)
                        // Setting pending on the main thread runs the observer above, which starts
                        // the spin.
                        pending.value = picker.next()
                        val config = viewModel.config.value
                        if (config != null) {
                            config.limit = remaining
                            // used counts coins spent from the configured total. For example,
                            // count 30 and remaining 24 give used 6, which falls in the second
                            // tier.
                            val used = config.count - remaining
                            val modelLogger = viewModel.messageBus
                            val builder = StringBuilder()
                            oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oooo000o(byteArrayOf(), 112, builder, used)
                            modelLogger.info(builder.append(oOooOoO.oo0oOO(byteArrayOf(), 199)).toString())
                            // Tiers by used: 5 or less advances slot 0 (claimed at 5), 6 to 15
                            // advances slot 1 (claimed at 10), 16 to 30 advances slot 2 (claimed
                            // at 15), and 31 or more changes nothing.
                            if (used < 6) {
                                val slot = config.slots[0]
                                // These counters have no cap, and claimed is set only when a
                                // counter lands exactly on its target.
                                if (++slot.end == 5) {
                                    slot.claimed = true
                                }
                                viewModel.slots.value = config.slots
                            } else if (used < 16) {
                                val slot = config.slots[1]
                                if (++slot.end == 10) {
                                    slot.claimed = true
                                }
                                viewModel.slots.value = config.slots
                            } else if (used < 31) {
                                val slot = config.slots[2]
                                // Only the third slot's counter is capped at 15, so repeated spins
                                // in that tier keep it claimed.
                                if (config.slots[2].end < 15) {
                                    config.slots[2].end++
                                }
                                if (slot.end == 15) {
                                    slot.claimed = true
                                }
                                viewModel.slots.value = config.slots
                            }
                        }
                        // Republishes whatever config the view model holds, including null when no
                        // config has loaded yet.
                        viewModel.publishConfig(viewModel.config.value)
                    }
                }
            })
    }

    override fun initLayout() {
        // Records the screen view and switches the shared source config to the lottery model
        // before the view model is bound to the layout.
        EventTracker.trackScreen(oOooOoO.oo0oOO(byteArrayOf(), 29))
        ConfigHolder.setModel(Model.LOTTERY)
        (binding as LotteryBinding).setVm(viewModel)
    }

    companion object {

        private const val INITIAL_INDEX = 0

        /**
         * Spins from the stored rotation to a target that is four full turns plus a sector angle,
         * then keeps only the sector angle so the next spin starts where the logo stopped.
         */
        private fun LotteryFragment.rotateTo(index: Int, adImage: View) {
            when (index) {
                15 -> {
                    logger.info(oOooOoO.oo0oOO(byteArrayOf(), 43))
                    animateRotation(adImage, rotation, 1755f)
                    // 1755 minus 4 times 360 leaves 315, the resting angle after this spin.
                    rotation = 315f
                }
                25 -> {
                    logger.info(oOooOoO.oo0oOO(byteArrayOf(), 218))
                    animateRotation(adImage, rotation, 1620f)
                    // 1620 minus 4 times 360 leaves 180.
                    rotation = 180f
                }
                60 -> {
                    logger.info(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 220))
                    animateRotation(adImage, rotation, 1710f)
                    // 1710 minus 4 times 360 leaves 270.
                    rotation = 270f
                }
            }
        }
    }

    fun animateRotation(view: View, vararg values: Float) {
        // Runs every spin for 2000 ms, passing the values through as the animation's start and
        // end.
        animator?.start(view, 2000L, *values)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return LotteryBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the animator here makes later rotateTo calls do nothing once the view is gone.
        animator = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Requests a balance update for the given type using that type's limit amount, or 0 when there
     * is no limit, and shows a reward dialog each time the result emits.
     */
    fun loadGold(goldType: GoldType) {
        val amount = GoldManager.getBalanceLimit(goldType)?.amount ?: 0
        val result = GoldManager.updateBalance(requireContext(), goldType, amount.toString())
        result?.observe(
            this,
            Observer {
                // Reward text that cannot be parsed as an integer counts as a reward of 0.
                val reward = it.extraText.toIntOrNull() ?: 0
                val message = it.message
                // A null message is replaced with the current time in milliseconds as text.
                val contentView = RewardDialogs.getInteraction(
                    reward,
                    message ?: System.currentTimeMillis().toString(),
                    goldType.value,
                    0
                )
                // Dialog results are handled by a DialogResultConsumer bound to this fragment.
                contentView.show2(childFragmentManager, oOooOoO.oo0oOO(byteArrayOf(), 152))
                    .subscribeBy(onNext = DialogResultConsumer(this))
            }
        )
    }
}
