/*
 * Sets up a reward dialog that reads a gold amount from the arguments and shows it as prefixed
 * text with a resized tail. It also wires the close and confirm buttons, loads an ad into a
 * container and records screens depending on the ad's status. After that it starts a short
 * countdown whose ticks reach the main thread. The countdown subscription lives in a shared
 * composite that onDestroyView clears and drops, and onStart asks the dialog window to sit at the
 * top of the screen.
 */
package app.ad.countdown

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.ui.dialog.AdLoader
import app.drawable.ResendDialogBinding
import app.proxy.config.CfgListenerDispatcher
import app.storage2.CacheHelper
import app.ui.animation.LottieOverlay
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.TimeUnit
import net.candroidnfq.rkcctssonar.ixk.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

class RewardDialogFragment : BindingDialogFragment<ResendDialogBinding>() {

    /**
     * Supplies the initializer for the lazy viewModel, so the overlay is built on first access
     * rather than when the fragment is constructed.
     */
    private object RewardStateFactory : () -> LottieOverlay {

        override fun invoke(): LottieOverlay {
            return LottieOverlay()
        }
    }

    var goldAmount: Float = 0f
    /**
     * Owns the countdown subscription. It is null until onActivityCreated and is reset to null in
     * onDestroyView.
     */
    var tickSubscription: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    val viewModel: LottieOverlay by lazy(RewardStateFactory)

    /**
     * Passing false means the inflated view is not attached to the container here, and the
     * fragment framework adds it later.
     */
    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): ResendDialogBinding {
        return ResendDialogBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Stores this fragment on the cash widget as a tag under R.id.gy3, so code holding the widget
     * can reach the fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CfgListenerDispatcher.trackScreen(
            ByteStringDecoder.decode(
                byteArrayOf(),
                99
            )
        )
        (binding as ResendDialogBinding).cashWidget.setTag(R.id.gy3, this)
        // Falls back to 0f both when there are no arguments and when the key is absent.
        goldAmount = (getArguments()?.getFloat(
            ByteStringDecoder.decode(
                byteArrayOf(),
                215
            ), 0.0f
        )
            ?: 0f).toFloat()
        // The text is '+', then the amount, then a suffix character, so a goldAmount of 1.5 yields
        // "+1.5" followed by that character.
        val spannableString = SpannableString(
            BuilderStringDecoder.startWith('+')
                .append(goldAmount)
                .append('\u5143')
                .toString()
        )
        // The span starts at the first case-sensitive match of the decoded text, searched from
        // index 0, and runs to the end.
        val indexOfYuan = spannableString.indexOf(
            StringDecoder.decode(
                byteArrayOf(),
                100
            ), 0, false)
        // With dip set to true, the covered tail is sized at 20 density-independent pixels instead
        // of raw pixels.
        spannableString.setSpan(
            AbsoluteSizeSpan(
                20,
                true
            ), indexOfYuan, spannableString.length, 33
        )
        (binding as ResendDialogBinding).rewardText.text = spannableString
        (binding as ResendDialogBinding).closeButton.setOnClickListener(DismissClickListener(this))
        (binding as ResendDialogBinding).confirmButton.setOnClickListener(DismissClickListener2(this))
        (binding as ResendDialogBinding).confirmButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        // The callback branches on the status ordinal: 3 clears the cached session and then
        // records a screen, 4 only records a screen, and other statuses do nothing.
        AdLoader.loadAd(
            ByteStringDecoder.decode(
                byteArrayOf(),
                7
            ), (binding as ResendDialogBinding).adContainer, this
        ) { adStatus: AdStatus ->
            when (adStatus.ordinal) {
                3 -> {
                    CacheHelper.clearSession()
                    CfgListenerDispatcher.trackScreen(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            118
                        )
                    )
                }
                4 -> {
                    CfgListenerDispatcher.trackScreen(
                        StringDecoder.decode(
                            byteArrayOf(),
                            52
                        )
                    )
                }
                else -> {
                }
            }
        }
        (binding as ResendDialogBinding).cashWidget.setGoldNum(goldAmount)
        // Reuses an existing composite or creates one and stores it, so onDestroyView can dispose
        // these ticks.
        val subscription = tickSubscription
            ?: io.reactivex.rxjava3.disposables.CompositeDisposable().also { tickSubscription = it }
        // Four ticks, one second apart, drive the countdown
        subscription.add(
                io.reactivex.rxjava3.core.Observable.interval(
                    0L,
                    1L,
                    TimeUnit.SECONDS
                ).take(4L).subscribeOn(
                    io.reactivex.rxjava3.schedulers.Schedulers.io()
                ).observeOn(
                    io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
                ).subscribeBy(onNext = CountdownTickLambda(this, 4L))
        )
    }

    /**
     * Clearing disposes any pending ticks so they do not reach a destroyed view. Setting the field
     * to null makes the next onActivityCreated build a fresh composite.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tickSubscription?.clear()
        tickSubscription = null
    }

    override fun onStart() {
        super.onStart()
        // The null-safe chain makes this a no-op when there is no dialog or window yet.
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.TOP
    }

    companion object {
    }
}
