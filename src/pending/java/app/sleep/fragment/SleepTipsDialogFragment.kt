/*
 * Full-screen transparent dialog driven by CountdownTimer ticks. It first shows a short numeric
 * countdown, then switches to a larger message, and finally sets RESULT_OK and closes itself.
 */
package app.sleep.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import app.ui.dialog.BtnDialogFragment
import app.countdown.anim.CountdownTimer
import app.ui.binding2.TitleStatusBinding

class SleepTipsDialogFragment : BtnDialogFragment() {

    private lateinit var binding: TitleStatusBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = TitleStatusBinding.inflate(inflater, container, false)
        return binding
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Ticks 0..2 show the remaining seconds, tick 3 switches the text, any later tick closes the dialog
        CountdownTimer(this).countDown(TimeUnit.SECONDS, 5).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                if (it in 0..2) {
                    // 5 - it - 2 maps ticks 0, 1 and 2 to the displayed values 3, 2 and 1.
                    binding.statusText.text = "${5-it-2}"
                }else if(it == 3L){
                    // The size is set in sp before the text is replaced and stays at 18 until the
                    // dialog closes.
                    binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    binding.statusText.text = ""
                } else {
                    // The result is set before dismissing, and any tick after 3 repeats this pair.
                    setResult(Activity.RESULT_OK)
                    dismissAllowingStateLoss()
                }
            }
    }
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }


}
