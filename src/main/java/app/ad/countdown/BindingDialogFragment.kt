/*
 * Base dialog that inflates a typed data-binding layout, cannot be cancelled by back press or
 * outside touch, dims what lies behind it and takes its size from DialogSize. Subclasses supply
 * inflateBinding; createBinding stores its result in binding4, which binding reads, so binding is
 * usable only after createBinding has run. show is gated, so a call can return without displaying
 * anything.
 */
package app.ad.countdown

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.state.AdSwitch
import app.award.impl.GaugeController
import app.ui.common.base.DialogSize
import app.ui.dialog.BtnDialogFragment
import androidx.fragment.app.FragmentManager

abstract class BindingDialogFragment<T : ViewDataBinding> : BtnDialogFragment() {
    /**
     * Assigned only in createBinding, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding4: T
    val binding: T
        get() = binding4

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        // The dialog may be null here, in which case these safe calls skip the cancel and key
        // settings.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding4 = inflateBinding(inflater, container)
        return binding
    }

    abstract fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // A value of 0.8 darkens the content behind the dialog strongly, and the window applies
        // changed params only when they are assigned back.
        params?.dimAmount = 0.8f
        window?.attributes = params
    }

    override fun getDialogWidth(): Int {
        return DialogSize.width()
    }

    override fun getDialogHeight(): Int {
        return DialogSize.height()
    }

    /**
     * Color 0 is fully transparent, so only the inflated layout is visible.
     */
    override val background: Drawable
        get() = ColorDrawable(0)

    override fun show(manager: FragmentManager, tag: String?) {
        val controller = GaugeController.instance
        controller.ensureModel()
        val config = controller.model
        // ensureModel runs first so model can be read, and showing needs value above
        // defaultPrecision, e.g. value 5 and defaultPrecision 3 give 2 and show. Equal values, or
        // ads switched off, skip show without notice.
        if (config.value - config.defaultPrecision > 0 && AdSwitch.enabled) {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
