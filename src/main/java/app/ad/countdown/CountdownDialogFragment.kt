/*
 * Shows a dialog pinned to the top of the screen that holds an ad, keeps its close button hidden
 * until a countdown ends, and closes with result -2 from either the close or the resend button.
 * onActivityCreated sets all of this up. It starts an Rx interval whose ticks go to
 * CountdownTickAction, publishes an event, asks AdLoader to fill adContainer, and sets both click
 * handlers. The interval is held in a CompositeDisposable that onDestroyView clears, so ticks stop
 * before the binding goes away. showDialog is separate: it shows another dialog and runs a
 * callback when that dialog is destroyed.
 */
package app.ad.countdown

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.log.loge
import app.util.codec.StringCipher
import app.drawable.CountdownBinding
import app.track.pub
import ad.ui.dialog.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import common.text.codec.TextCipher

class CountdownDialogFragment() : BindingDialogFragment<CountdownBinding>() {
    /**
     * Created in onActivityCreated and reset to null in onDestroyView, so each new view gets a
     * fresh container.
     */
    private var disposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): CountdownBinding =
        CountdownBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Hidden first so the user cannot close the dialog until the last tick shows the button
        // again.
        binding.closeButton.visibility = View.GONE

        // An existing container is reused so that onDestroyView can still dispose the
        // subscriptions it already holds. Ticks are observed on the main thread because
        // CountdownTickAction writes to views.
        if (disposable == null) {
            disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }
        // Counts down from 3 once per second, then reveals the close button
        disposable?.add(
                io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickAction(this, 4))
        )

        StringCipher.decode(byteArrayOf(), 193).pub(
            mapOf(
                StringCipher.decode(byteArrayOf(), 97) to TextCipher.decode(byteArrayOf(), 227)
            )
        )
        val adLoader = AdLoader
        // The callback only logs, and only for the status whose ordinal is 3; it ignores every
        // other status.
        adLoader.loadAd(StringCipher.decode(byteArrayOf(), 153),
            binding.adContainer,
            this
        ) { status: AdStatus ->
            if (status.ordinal == 3) {
                val message = TextCipher.decode(byteArrayOf(), 117)
                loge(TextCipher.decode(byteArrayOf(), 183), StringCipher.decode(byteArrayOf(), 35), message)
            }
        }
        binding.closeButton.setOnClickListener {
            TextCipher.decode(byteArrayOf(), 208).pub(
                mapOf(
                    StringCipher.decode(byteArrayOf(), 172) to TextCipher.decode(byteArrayOf(), 166)
                )
            )
            // Both buttons end the same way: result -2, then dismissAllowingStateLoss, which does
            // not throw if state was already saved.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        binding.resendButton.setOnClickListener {
            StringCipher.decode(byteArrayOf(), 138).pub(
                mapOf(
                    TextCipher.decode(byteArrayOf(), 144) to TextCipher.decode(byteArrayOf(), 187)
                )
            )
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes the running interval so no tick writes to a binding whose view is
        // gone; nulling makes the next onActivityCreated build a new container.
        disposable?.clear()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; if the dialog or its window is
        // null, nothing changes.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    constructor(activity: androidx.fragment.app.FragmentActivity) : this()

    fun showDialog(
        awardDialog: androidx.fragment.app.DialogFragment,
        fragmentManager: androidx.fragment.app.FragmentManager,
        tag: String,
        onClose: () -> Unit
    ) {
        // The observer is added before show, so it is in place before awardDialog can be
        // destroyed.
        awardDialog.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                onClose()
            }
        })
        awardDialog.show(fragmentManager, tag)
    }

    companion object {
        init {
            // Decoded at class load; the value is not used
            StringCipher.decode(byteArrayOf(), 185)
        }
    }
}
