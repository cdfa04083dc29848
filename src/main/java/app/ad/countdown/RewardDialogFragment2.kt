/*
 * Shows a full-screen reward dialog. At setup it reads a base gold amount from the arguments,
 * multiplies it by the GaugeController step index and displays the values. It also starts a
 * four-tick countdown and wires the close and action buttons. The action button disables itself
 * and asks AdLoader for a reward ad, then reacts to each reported AdStatus by dispatching events
 * to CfgListenerDispatcher or posting tasks through the lifecycle runner. A second ad is loaded
 * into adContainer during the same setup. The countdown subscription is created in
 * onActivityCreated and disposed in onDestroyView, while onStart sizes the window to the screen
 * and pins it to the top.
 */
package app.ad.countdown

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.base.ui.kit.common.util.LifecycleRunner
import com.base.ui.kit.common.util.ScreenUtil
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.storage2.CacheHelper
import com.reward.app.ad.databinding.DialogRewardBinding
import app.award.impl.GaugeController
import app.ui.animation.LottieOverlay
import app.ui.animation.SourceConfig
import ad.ui.dialog.AdLoader
import app.ui.common.TextFormat
import com.reward.app.ad.util.startBreath
import app.proxy.config.AppProxy
import app.proxy.config.CfgListenerDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.app.main.res.R
import app.util.message.core.MessageHelper
import app.ui.dialog.BindingDialogFragment

/**
 * Every view access casts getBinding() to DialogRewardBinding, so the members below only work
 * while the binding exists, from createBinding until the view is destroyed.
 */
class RewardDialogFragment2 : BindingDialogFragment() {

    /**
     * Base gold before the multiplier; stays 0.0f when there are no arguments or the key is
     * missing.
     */
    var goldAmount: Float = 0.0f

    /**
     * Nullable so onDestroyView can drop the container and a later onActivityCreated can build a
     * fresh one.
     */
    private var countdownDisposable: CompositeDisposable? = null

    /**
     * Receives the GoldNumUpdater and DismissRunnable tasks from the reward ad callback instead of
     * running them inline.
     */
    private val runner = LifecycleRunner(this)

    /**
     * JvmName keeps this getter from clashing on the JVM with the inherited getBinding() method it
     * wraps.
     */
    val binding: DialogRewardBinding @JvmName("rewardBinding") get() = getBinding() as DialogRewardBinding

    /**
     * Inflates without attaching to container, leaving attachment to the dialog machinery.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflate = DialogRewardBinding.inflate(inflater, container, false)
        return inflate
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        (getBinding() as DialogRewardBinding).goldView.setTag(
            R.id.tag_dialog,
            this
        )
        // getFloat falls back to 0.0f when the key is absent, and the elvis covers null arguments.
        goldAmount = getArguments()?.getFloat(
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(
                byteArrayOf(),
                242
            ), 0.0f
        ) ?: 0.0f
        // Creates the container only if absent, so a repeat call adds to the existing one instead
        // of orphaning it.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // Emits 0, 1, 2, 3 one second apart, starting immediately, then completes; each tick
        // reaches GoldCountdownLambda on the main thread, together with the count 4L that matches
        // take(4L).
        countdownDisposable?.add(
            Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = GoldCountdownLambda(this, 4L))
        )
        // Branches on the enum's declared position, so reordering the source enum changes which
        // event is sent; positions other than 1 and 2 send nothing.
        when (SourceConfig.currentSource.ordinal) {
            1 -> {
                CfgListenerDispatcher.dispatch(
                    oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 170)
                )
            }
            2 -> {
                CfgListenerDispatcher.dispatch(
                    oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(
                        byteArrayOf(),
                        172
                    )
                )
            }
        }
        val layout = (getBinding() as DialogRewardBinding).closeView
        // The close button starts hidden.
        layout.visibility = View.GONE
        (getBinding() as DialogRewardBinding).closeView.setOnClickListener { view2: View ->
            setResultCode(-2)
            // Result -2 is set before dismissing; dismissAllowingStateLoss avoids an exception if
            // the tap lands after state has been saved.
            dismissAllowingStateLoss()
        }
        // Replaces the default multiplier of 1 with the gauge step index, which is shown as plain
        // text.
        multiplier = GaugeController.instance.getStepIndex()
        val multiplier2 = multiplier.toString()
        val multipleView = (getBinding() as DialogRewardBinding).multipleText
        multipleView.text = multiplier2
        // Stored total is base times multiplier, e.g. 1.5f at step 3 gives 4.5f, while the label
        // and goldView below show only the base amount.
        val totalGold = goldAmount * multiplier.toFloat()
        GaugeController.instance.setRewardGold(totalGold)
        // The label is a helper-produced prefix followed by the base amount formatted to two
        // decimals.
        val goldNum = oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 233) +
            TextFormat.formatFloat(goldAmount, 2) + ""
        val goldView = (getBinding() as DialogRewardBinding).goldText
        goldView.text = goldNum
        (getBinding() as DialogRewardBinding).goldView.setGoldNum(goldAmount)
        (getBinding() as DialogRewardBinding).actionButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            // The overlay needs the button's measured width, so it waits for the first layout
            // pass.
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // runs once, after the button has its size
                view.removeOnLayoutChangeListener(this)
                // Offset is half the button width minus 40dp, e.g. a 300px button at 3x density
                // gives 150 - 120 = 30px.
                val horizontalBias2 =
                    (getBinding() as DialogRewardBinding).actionButton.width / 2 - app.common.util.size.DimenUtils.dpToPx(
                        requireActivity(),
                        40
                    )
                // 10dp in pixels, passed as the overlay's last argument.
                val size = app.common.util.size.DimenUtils.dpToPx(
                    requireActivity(),
                    10
                )
                // uiState is lazy, so this first access is where the overlay object is created.
                val overlay = uiState
                val headerLayout = (getBinding() as DialogRewardBinding).contentLayout
                overlay.showOverlay(headerLayout, (getBinding() as DialogRewardBinding).actionButton, horizontalBias2, size)
            }
        })
        val text = getString(
            R.string.reward_button_text
        )
        var text2: String = text
        // Outside audit mode the label is rebuilt by the helper from the resource text; in audit
        // mode the resource text is used unchanged.
        if (!AppProxy.isAuditMode()) {
            val text3 = StringBuilder()
            text2 = oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.O00O00(byteArrayOf(), 108, text3, text2)
        }
        (getBinding() as DialogRewardBinding).actionButton.setText(text2)
        val animateElement = (getBinding() as DialogRewardBinding).actionButton
        val owner = viewLifecycleOwner
        // Uses the view's lifecycle owner, so the animation is tied to this view instance rather
        // than to the fragment.
        animateElement.startBreath(owner)
        (getBinding() as DialogRewardBinding).actionButton.setOnClickListener { view2: View ->
            val button = (getBinding() as DialogRewardBinding).actionButton
            // Disabled at once so repeated taps cannot request several ads; no branch of the
            // callback below re-enables it.
            button.isEnabled = false
            when (SourceConfig.currentSource.ordinal) {
                1 -> {
                    CfgListenerDispatcher.dispatch(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 105))
                }
                2 -> {
                    CfgListenerDispatcher.dispatch(
                        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(
                            byteArrayOf(),
                            65
                        )
                    )
                }
            }
            val adKey = oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 47)
            val fragmentManager = childFragmentManager
            // AdLoader gets the ad key and the child fragment manager, and reports progress
            // through the lambda as AdStatus values.
            AdLoader.showRewardAd(
                adKey,
                fragmentManager
            ) { adStatus2: AdStatus ->
                when (adStatus2.ordinal) {
                    // Status position 3 sends events chosen by source and model positions; source
                    // 3 sends only when the model position is 9.
                    3 -> {
                        when (SourceConfig.currentSource.ordinal) {
                            1 -> {
                                CfgListenerDispatcher.dispatch(
                                    oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 14)
                                )
                                // Only model positions 1, 6, 7, 8 and 9 send an extra event here.
                                when (SourceConfig.currentModel.ordinal) {
                                    1 -> CfgListenerDispatcher.dispatch(
                                        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 78)
                                    )
                                    6 -> CfgListenerDispatcher.dispatch(
                                        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 18)
                                    )
                                    7 -> CfgListenerDispatcher.dispatch(
                                        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 77)
                                    )
                                    8 -> CfgListenerDispatcher.dispatch(
                                        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 204)
                                    )
                                    9 -> {
                                        // XOR-chained bytes, decoded in place
                                        val bs = byteArrayOf()
                                        support.text.StringDecoder.decodeInPlace(bs, 133)
                                        CfgListenerDispatcher.dispatch(String(bs))
                                    }
                                }
                            }
                            2 -> {
                                CfgListenerDispatcher.dispatch(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 7))
                                // Unlike source 1, model position 7 has no event here.
                                when (SourceConfig.currentModel.ordinal) {
                                    1 -> CfgListenerDispatcher.dispatch(
                                        oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 120)
                                    )
                                    6 -> CfgListenerDispatcher.dispatch(
                                        oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 124)
                                    )
                                    8 -> CfgListenerDispatcher.dispatch(
                                        oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 206)
                                    )
                                    9 -> {
                                        // XOR-chained bytes, decoded in place
                                        val bs = byteArrayOf()
                                        support.text.StringDecoder.decodeInPlace(bs, 175)
                                        CfgListenerDispatcher.dispatch(String(bs))
                                    }
                                }
                            }
                            3 -> {
                                if (SourceConfig.currentModel.ordinal == 9) {
                                    // XOR-chained bytes, decoded in place
                                    val bs = byteArrayOf()
                                    support.text.StringDecoder.decodeInPlace(bs, 71)
                                    CfgListenerDispatcher.dispatch(String(bs))
                                }
                            }
                        }
                        // Runs after the source branch, so for source position 1 this event always
                        // follows the model-specific one.
                        if (SourceConfig.currentSource.ordinal == 1) {
                            CfgListenerDispatcher.dispatch(
                                oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(
                                    byteArrayOf(),
                                    15
                                )
                            )
                        }
                    }
                    // Positions 5 and 6 hand this fragment to a task through runner rather than
                    // acting inside the ad callback.
                    5 -> {
                        runner.post(GoldNumUpdater(this@RewardDialogFragment2))
                    }
                    6 -> {
                        runner.post(DismissRunnable(this@RewardDialogFragment2))
                    }
                    // Position 7 shows the reward_ad_tip text through MessageHelper, passing it
                    // twice, and leaves the button disabled.
                    7 -> {
                        val text4 = getString(
                            R.string.reward_ad_tip
                        )
                        val actionButton = (getBinding() as DialogRewardBinding).actionButton
                        MessageHelper.show(
                            byteArrayOf(),
                            79,
                            text4,
                            text4
                        )
                    }
                }
                Unit
            }
        }
        // This second ad loads into adContainer with the fragment as owner; only SHOW_SUCCESS
        // triggers work, refreshing CacheHelper for source 1 or dispatching an event for source 2.
        AdLoader.loadAd(
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 107),
            (getBinding() as DialogRewardBinding).adContainer,
            this
        ) { status: AdStatus ->
            if (status == AdStatus.SHOW_SUCCESS) {
                when (SourceConfig.currentSource.ordinal) {
                    1 -> {
                        CacheHelper.refresh()
                    }
                    2 -> {
                        CfgListenerDispatcher.dispatch(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 16))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops further countdown ticks once the view is gone; nulling lets a rebuilt
        // view create a new container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    /**
     * Runs on every start, when the dialog's window exists, so the size and gravity are reapplied
     * each time.
     */
    override fun onStart() {
        super.onStart()
        val dialog2 = getDialog()
        if (dialog2 != null) {
            val window2 = dialog2.getWindow()
            if (window2 != null) {
                // Sizes the window to the full screen dimensions reported by ScreenUtil.
                window2.setLayout(
                    ScreenUtil.getWidth(),
                    ScreenUtil.getHeight()
                )
            }
        }
        val dialog3 = getDialog()
        if (dialog3 != null) {
            val window = dialog3.getWindow()
            if (window != null) {
                val attributes = window.getAttributes()
                if (attributes != null) {
                    // Gravity is set on the attributes object that the window returns.
                    attributes.gravity = Gravity.TOP
                }
            }
        }
    }

    companion object {
        /**
         * Runs the helper twice when the class is first loaded and discards both results.
         */
        init {
            oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 189)
            oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 218)
        }
    }

    /**
     * Created on first access in onLayoutChange, so no overlay exists until the action button has
     * been laid out.
     */
    private val uiState: LottieOverlay by lazy {
        LottieOverlay()
    }

    /**
     * Holds 1 until onActivityCreated replaces it with the gauge step index.
     */
    private var multiplier: Int = 1
}
