/*
 * Shows a white, rounded, fixed-width dialog in one of two states, chosen by a boolean passed to
 * newInstance. onActivityCreated turns that flag into NoValue or Success and sets the title and
 * subtitle to match. The single button closes the dialog.
 */
package app.dialog.pop

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.common.util.size.DimenUtils
import support.text.TextDecoder
import app.ui.common.NoValue
import app.ui.common.Success
import app.ui.databinding.ButtonBase
import app.ui.dialog.BtnDialogFragment as BaseDialogFragment
import app.ui.common.widget.shape.AdViewModel as RoundedDrawable
import support.text.StringDecoder

class StatusDialogFragment : BaseDialogFragment() {

    lateinit var binding: ButtonBase

    companion object {
        /**
         * The flag is kept in the arguments bundle, so it survives when the fragment is recreated.
         */
        fun newInstance(isSuccess: Boolean) = StatusDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(StringDecoder.decode(byteArrayOf(), 208), isSuccess)
            }
        }
    }
    /**
     * Converts 316 dp to pixels. Without a context, the raw value 316 is used as pixels.
     */
    override fun getDialogWidth() = context?.let { DimenUtils.dpToPx(it, 316) }?:316
    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getBackgroundDrawable(): Drawable = RoundedDrawable(context, 0xFFFFFFFF.toInt()).apply {
        context?.let { it1 -> setCornerRadius(DimenUtils.dpToPx(it1, 10)) }
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ButtonBase.inflate(inflater, container, false).also {
            binding  = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        // If there is no arguments bundle, the value is false.
        val isSuccess = arguments?.getBoolean(TextDecoder.decode(byteArrayOf(), 127)) ?: false
        // If true, NoValue shows the subtitle and sets the title. If false, this branch hides the
        // subtitle and sets another title, and the Success branch below changes nothing.
        val outcome = if (isSuccess) {
            NoValue
        } else {
            binding.subtitleText.isGone = true
            binding.titleText.text = TextDecoder.decode(byteArrayOf(), 215)
            Success(Unit)
        }
        when (outcome) {
            is Success<*> -> {}
            NoValue -> {
                binding.subtitleText.isVisible = true
                binding.titleText.text = StringDecoder.decode(byteArrayOf(), 123)
            }
        }
        binding.actionButton.setOnClickListener {
            // Dismisses even after the state has been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }


    }
}
