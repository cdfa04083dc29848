/*
 * Shows a full-screen dialog that reports a start time, an end time and the hours and minutes
 * between them. Both times come as Long arguments and are formatted with DateFormatter into the
 * bound text views. The close button and the confirm button both only dismiss the dialog.
 */
package app.sleep.dialog.countdown

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.text.codec.bytes.ByteStringDecoder
import app.countdown.anim.DateFormatter
import app.sleep.databinding.AdViewModel
import app.ui.dialog.BtnDialogFragment
import net.sleep.tracker.app.R
import oO0OOo0O.OoOOO00.oOooOoO

class ElapsedTimeFragment : BtnDialogFragment() {

    private lateinit var binding: AdViewModel

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<AdViewModel>(
            inflater,
            R.layout.dialog_sleep_elapsed,
            group,
            false,
            null
        ).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If arguments is null the value falls back to 0L. Bundle.getLong also returns 0L for a
        // missing key, so a missing time reads as the epoch.
        val startTs = arguments?.getLong(oOooOoO.oo0oOO(byteArrayOf(), 1)) ?: 0L
        val endTs = arguments?.getLong(oOooOoO.oo0oOO(byteArrayOf(), 176)) ?: 0L
        binding.startTimeText.text =
            DateFormatter.format2(startTs, oOooOoO.oo0oOO(byteArrayOf(), 119))
        binding.endTimeText.text = DateFormatter.format2(endTs, oOooOoO.oo0oOO(byteArrayOf(), 189))
        val total = endTs - startTs
        // Integer division truncates. For example, total = 7,500,000 ms gives hour = 2.
        val hour = total / 1000 / 60 / 60
        // The whole hours are subtracted and the seconds are dropped. With the same total,
        // (7,500,000 - 7,200,000) / 60,000 gives 5. If endTs is before startTs, both values come
        // out zero or negative.
        val min = (total - hour * 60 * 60 * 1000) / 1000 / 60
        // Hour and minute are written as plain decimal numbers, with no padding to two digits.
        binding.durationText.text = "$hour" + "" + "$min" + ""
        // Neither button sets a result, unlike CountdownFragment.
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 145)
            oOooOoO.oo0oOO(byteArrayOf(), 220)
            ByteStringDecoder.decode(byteArrayOf(), 46)
        }
    }

}
