/*
 * Shows a full-screen transparent dialog with confirm, close and cancel buttons. Confirm reports
 * RESULT_OK through setResult before dismissing, while close and cancel only dismiss.
 * createBinding stores the binding that onActivityCreated then uses to wire the buttons, so it
 * must run first.
 */
package app.water.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import support.text.StringDecoder
import app.ui.dialog.BtnDialogFragment
import app.water.databinding.AdViewModel
import net.water.app.main.R

class WaterDialogFragment : BtnDialogFragment() {

    /**
     * Set in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialogBinding: AdViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without a binding component
        val binding: AdViewModel = DataBindingUtil.inflate(
            inflater,
            R.layout.lw9,
            container,
            false,
            null
        )
        dialogBinding = binding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialogBinding.confirmButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            // Dismissing with state loss allowed lets the dialog close even after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }

        dialogBinding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        dialogBinding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Transparent, so only the inflated layout is visible.
     */
    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 183)
        }
    }
}
