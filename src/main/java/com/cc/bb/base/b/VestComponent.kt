/*
 * Wires a fragment-hosted screen's resume logic and click handlers to reward ads and balance
 * updates. On each resume it either queues a chain of steps built from a computed rate and runs
 * them in the host's coroutine scope, or posts a single resume step while the daily login limit is
 * not reached. The ad, withdraw, task-list and countdown listeners show a reward ad and, on
 * certain status ordinals, post a callback object built with this component through taskAdapter.
 * View models and adapters are created lazily from hostFragment, so a subclass must supply
 * hostFragment before any of them is touched.
 */
package com.cc.bb.base.b

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import ad.ui.dialog.AdLoader
import app.ui.common.ToastUtils
import app.common.core.feature.walk.event.track.EventTracker
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.countdown.StepProvider
import com.common.kit.app.base.helper.StepRunner
import app.ads.state.core.callback.helper.AdCallbackHelper
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.screen.page.base.fragment.target.RouteTarget as HostFragment
import app.sign.ui.model.SignViewModel
import app.timing.Router
import app.news.ui.stats.EventReporter
import app.proxy.config.AppProxy
import app.codec.StringCodec
import app.walk.main.base.vest.AdStatusCallback
import app.walk.main.base.vest.BoxRewardCallback
import app.walk.main.base.vest.CountStep
import app.walk.main.base.vest.DrawLayoutUtils
import app.walk.main.base.vest.ExitStep
import app.reward.dialog2.IntroGuideController
import app.walk.main.base.vest.Payload
import app.walk.main.base.vest.ResumeStep
import app.reward.dialog2.RewardResultObserver
import app.walk.main.base.vest.SignStep
import app.walk.main.base.vest.SuspenseStatusCallback
import app.walk.main.base.vest.TaskAdCallback
import app.walk.main.base.vest.WithdrawStatusCallback
import app.walk.main.base.vest.entity.TaskEntity
import app.walk.main.base.vest.model.TaskViewModel
import app.walk.main.base.vest.widget.CountDownView
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.launch
import net.candroidnfq.rkcctssonar.ixk.R
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * Subclasses provide hostFragment and assign view. onResume is called only once the instance is
 * registered as an observer of a lifecycle.
 */
abstract class VestComponent : LifecycleObserver {

    abstract val hostFragment: HostFragment

    /**
     * Scoped to hostFragment, so every access after the first returns the same instance while that
     * fragment's ViewModelStore lives. NewInstanceFactory builds it through a no-argument
     * constructor.
     */
    val viewModel: SignViewModel by lazy {
        ViewModelProvider(hostFragment, ViewModelProvider.NewInstanceFactory()).get(SignViewModel::class.java)
    }
    val stepProvider: StepProvider? by lazy {
        // Nullable because the route lookup may return no provider, so callers must handle null.
        Router.navigate<StepProvider>("/common/step/provider")
    }
    val taskViewModel: TaskViewModel by lazy {
        // Uses the same scoping as viewModel, so it shares the fragment's store but is a separate
        // instance keyed by its own class.
        ViewModelProvider(hostFragment, ViewModelProvider.NewInstanceFactory()).get(TaskViewModel::class.java)
    }

    val suspenseAdapter: SuspenseAdapter by lazy { SuspenseAdapter(hostFragment) }
    /**
     * Every ad status callback and resume step in this class is handed to this helper through
     * post.
     */
    val taskAdapter: AdCallbackHelper<Any> by lazy { AdCallbackHelper(hostFragment) }

    /**
     * Runs on every resume of the observed lifecycle, not only the first, so the step chain or
     * resume step is rebuilt each time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (BalanceRepository.firstTypeMatched) {
            // Uses integer division, so a text of "250" with threshold 100 gives 2. Text that does
            // not parse as an integer counts as 0.
            val withdrawRate = (BalanceRepository.defaultText.toIntOrNull() ?: 0) / BalanceRepository.threshold
            val scope = hostFragment.scope
            // Steps are added from the intro guide through to the payload step, and each step is
            // given the same rate.
            val runner = StepRunner(null)
            runner.addStep(IntroGuideController(this@VestComponent, withdrawRate))
            runner.addStep(CountStep(this@VestComponent, withdrawRate))
            runner.addStep(SignStep(this@VestComponent, withdrawRate))
            runner.addStep(ExitStep(this@VestComponent, withdrawRate))
            runner.addStep(Payload(this@VestComponent, withdrawRate))
            // Runs the queued steps one after another on the host's scope
            scope.launch {
                runner.run()
            }
        } else if (!BalanceRepository.isLimitReached(GoldType.LOGIN_DAILY)) {
            // Reached only when firstTypeMatched is false. Once the daily login limit is reached,
            // nothing happens on resume.
            taskAdapter.post(ResumeStep(this))
        }
    }

    /**
     * Reports an event first. When AppProxy.isEnabled() is true it shows a warning toast and
     * returns, so no ad is shown.
     */
    val adClickListener = View.OnClickListener {
        EventReporter.report(oOooOoO.oo0oOO(byteArrayOf(), 151))
        if (AppProxy.isEnabled()) {
            ToastUtils.showWarningToast("")
            return@OnClickListener
        }

        AdLoader.showRewardAd(
            "double_mfzs",
            hostFragment.childFragmentManager
        ) { status ->
            when (status.ordinal) {
                3 -> {
                    EventTracker.trackClick()
                }
                6 -> {
                    taskAdapter.post(AdStatusCallback(this@VestComponent))
                }
            }
        }
    }

    val withdrawClickListener = View.OnClickListener {
        EventReporter.report(StringCodec.decode(byteArrayOf(), 74))
        // A loading value of false shows the stored message as a centered toast. A null or true
        // value falls through to the reward ad.
        if (taskViewModel.isLoading.value == false) {
            Toast.makeText(
                hostFragment.requireContext(),
                "${taskViewModel.toastMessage.value}",
                Toast.LENGTH_SHORT
            ).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        } else AdLoader.showRewardAd(
            "double_mfzs",
            hostFragment.childFragmentManager
        ) { status ->
            when (status.ordinal) {
                3 -> {
                    EventTracker.trackClick()
                }
                6 -> {
                    taskAdapter.post(WithdrawStatusCallback(this@VestComponent))
                }
            }
        }
    }

    val taskItemClickListener = object : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Chooses by the ordinal of the clicked task's type, and ordinal 2 or any above 4 does
            // nothing. The adapter's data is cast to a list of TaskEntity items.
            when ((adapter.data as MutableList<TaskEntity>)[position].type.ordinal) {
                0 -> {
                    EventReporter.report(StringCodec.decode(byteArrayOf(), 100))
                    ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 115)).navigation()
                }

                1 -> {
                    EventReporter.report(StringCodec.decode(byteArrayOf(), 205))
                    // Sends a local broadcast inside the app process, obtained through the
                    // application context.
                    androidx.localbroadcastmanager.content.LocalBroadcastManager
                        .getInstance(AppComponentHolder.baseAppComponent.appContext())
                        .sendBroadcast(Intent(oOooOoO.oo0oOO(byteArrayOf(), 187)))
                }

                3 -> {
                    EventReporter.report(StringCodec.decode(byteArrayOf(), 120))

                    // When the open-pack limit is reached, it shows a toast and returns from
                    // onItemClick without showing an ad.
                    if (BalanceRepository.isLimitReached(GoldType.OPEN_PACK)) {
                        ToastUtils.showToast(hostFragment.getString(R.string.bgp))
                        return
                    }

                    AdLoader.showRewardAd(
                        "double_mfzs",
                        hostFragment.childFragmentManager
                    ) { status ->
                        if (status.ordinal == 6) {
                            taskAdapter.post(BoxRewardCallback(this@VestComponent))
                        }
                    }
                }

                // Unlike the other cases, no event is reported before the ad is shown.
                4 -> {
                    AdLoader.showRewardAd(
                        "double_mfzs",
                        hostFragment.childFragmentManager
                    ) { status ->
                        when (status.ordinal) {
                            3 -> {
                                EventTracker.trackClick()
                            }
                            6 -> {
                                taskAdapter.post(TaskAdCallback(this@VestComponent))
                            }
                        }
                    }
                }
            }
        }
    }

    val suspenseClickListener = object : SuspenseAdapter.OnChildClickListener {
        override fun onChildClick(index: Int, view: CountDownView) {
            // Acts only when the view is not counting down and can be claimed.
            if (!view.countDownState && view.canClaim) {
                EventReporter.report(oOooOoO.oo0oOO(byteArrayOf(), 148))
                // The view's tag must be a String. Only keys starting with "suspense:gold" lead to
                // an ad, and other keys do nothing.
                val key = view.tag as String
                when {
                    key.startsWith("suspense:gold") -> {
                        AdLoader.showRewardAd(
                            "double_mfzs",
                            hostFragment.childFragmentManager,
                            onStatus = { status ->
                                when (status.ordinal) {
                                    // Here ordinal 3 tracks a close rather than a click, and
                                    // ordinal 7 shows a toast.
                                    3 -> {
                                        EventTracker.trackClose()
                                    }
                                    6 -> {
                                        taskAdapter.post(
                                            SuspenseStatusCallback(this@VestComponent, index)
                                        )
                                    }
                                    7 -> {
                                        ToastUtils.showNullableToast("")
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }

    }

    /**
     * Clears the repository's enabled flag, then requests a balance update. If updateBalance
     * returns null, nothing is observed and callback is not passed on. Otherwise the observer is
     * bound to hostFragment's lifecycle and receives position, type, realAmount, needDelay and
     * callback.
     */
    fun loadRewardAd(position: Int, type: GoldType, realAmount: Int = 0, needDelay: Boolean = true, callback: () -> Unit) {
        BalanceRepository.enabled = false
        BalanceRepository.updateBalance(hostFragment.requireContext(), type, position.toString())
            ?.observe(hostFragment, RewardResultObserver<Any>(this, position, type, realAmount, needDelay, callback))
    }

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: DrawLayoutUtils
}
