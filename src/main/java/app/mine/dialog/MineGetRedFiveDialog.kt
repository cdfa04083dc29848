/*
 * Full-screen, dimmed dialog with a single button that closes it. It logs a screen view once
 * created and reports a result when its view is destroyed. The dim is applied in onStart because
 * the dialog window exists only by then.
 */
package app.mine.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.proxy.config.CfgListenerDispatcher
import app.ui.dialog.BtnDialogFragment
import app.util.text.codec.bytes.ByteStringDecoder
import app.view.binding.LottieBaseBinding

class MineGetRedFiveDialog: BtnDialogFragment() {

    lateinit var binding: LottieBaseBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = LottieBaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 217))

        binding.button.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {

        // This runs on every view teardown, not only after the button, so any dismissal reports
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val layoutParams = dialog?.window?.attributes
        // 0.8 leaves the content behind mostly darkened; reassigning the attributes and adding
        // FLAG_DIM_BEHIND makes it take effect.
        layoutParams?.dimAmount = 0.8f
        dialog?.window?.attributes = layoutParams
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)
}
