/*
 * Shows a full-screen dialog with a transparent background built from ButtonPanelBinding. Tapping
 * the action button or the icon closes it, and RESULT_OK is reported whenever its view is
 * destroyed. createBinding must run before onActivityCreated, because the click listeners read the
 * lateinit binding.
 */
package app.signin.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding.ButtonPanelBinding
import app.ui.dialog.BtnDialogFragment
import app.util.text.codec.bytes.ByteStringDecoder

class SignInDialogFragment : BtnDialogFragment() {

    /**
     * Assigned in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonPanelBinding

    companion object {
        init {
            // The decoded value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 134)
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // Passes false, so the root is not added to group here.
        return ButtonPanelBinding.inflate(inflater, group, false)
            .also {
                binding = it
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.actionButton.setOnClickListener {
            // The state-loss variant does not throw if the tap arrives after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
        binding.iconImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun onDestroyView() {
        // Set on every view teardown, not only after a button tap.
        setResult(Activity.RESULT_OK)
        super.onDestroyView()
    }
}
