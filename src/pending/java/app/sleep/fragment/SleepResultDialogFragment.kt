/*
 * Full-screen transparent dialog that shows a sleep session's start and end times and its length
 * in hours and minutes, all read from the fragment arguments. The confirm button closes it.
 */
package app.sleep.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.ui.dialog.BtnDialogFragment
import app.countdown.anim.DateFormatter
import app.ui.binding2.ItemTextBinding

class SleepResultDialogFragment : BtnDialogFragment() {

    private lateinit var binding: ItemTextBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ItemTextBinding.inflate(inflater, container, false)
        return binding
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing arguments bundle or a missing key both give 0.
        val start = arguments?.getLong("result_start_time") ?: 0L
        val end = arguments?.getLong("result_end_time") ?: 0L
        binding.captionText.text = DateFormatter.format2(start,"")
        binding.subtitleText.text = DateFormatter.format2(end,"")
        val duration = end - start
        // Whole hours, then the minutes left over. For example, 27,000,000 ms gives 7 hours, and
        // 27,000,000 % 3,600,000 = 1,800,000 ms gives 30 minutes.
        val hour = duration/1000/60/60
        val minute = duration%(60*60*1000)/1000/60

        // Hour and minute are joined with nothing between them, so 7 h 5 min shows as "75".
        binding.titleText.text = "${hour}${minute}"
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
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
