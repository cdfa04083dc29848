/*
 * Shows a full-screen dialog with a transparent background that counts down and then closes itself
 * with a result. The layout is inflated into binding first. Once the activity exists, a
 * CountdownTimer flow is subscribed, and each tick rewrites the one countdown text view, ending in
 * setResult and a state-loss-tolerant dismiss.
 */
package app.sleep.dialog.countdown

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.text.codec.bytes.ByteStringDecoder
import app.countdown.anim.CountdownTimer
import app.sleep.databinding.CountdownBinding
import app.ui.dialog.BtnDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.sleep.tracker.app.R

class CountdownFragment : BtnDialogFragment() {

    /**
     * This is set only in createBinding, so any access before the view is inflated throws.
     */
    private lateinit var binding: CountdownBinding

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<CountdownBinding>(
            inflater,
            R.layout.dialog_sleep_countdown,
            group,
            false,
            null
        ).also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The timer works on the io scheduler, but ticks are delivered on the main thread because
        // they change views.
        CountdownTimer(this@CountdownFragment)
            .countdownFlow(TimeUnit.SECONDS, 5)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                // Ticks 0..2 show the remaining seconds, tick 3 shows the final label,
                // any later tick closes the dialog with a result.
                when (it) {
                    in 0..2 -> {
                        // Maps tick 0, 1 and 2 to the numbers 5-0-2=3, 2 and 1.
                        binding.countdownText.text = "${5 - it - 2}"
                    }
                    3L -> {
                        // Switches from the countdown size to a fixed 18 dip for the final label.
                        binding.countdownText.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            18f
                        )
                        binding.countdownText.text = ByteStringDecoder.decode(byteArrayOf(), 188)
                    }
                    else -> {
                        // The result is set before the dismiss so that it is already recorded when
                        // the dialog goes away.
                        setResult(Activity.RESULT_OK)
                        dismissAllowingStateLoss()
                    }
                }
            })
    }

    /**
     * A new transparent drawable is built on every read, so the dialog shows no frame of its own.
     */
    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * With width and height both MATCH_PARENT, the dialog covers the whole window.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        // Decoded once when the class loads; the result is not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 194)
        }
    }
}
