/*
 * A button dialog that inflates its layout in createBinding and fills it with optional title and
 * info text from the fragment arguments. It wires two click listeners that read target and dismiss
 * this fragment. Width and height are fixed in density-independent units and converted to pixels
 * on each call.
 */
package app.ui.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import core.base.common.ui.page.base.ComponentHolder as BaseAppComponentHolder
import app.ui.common.widget.shape.AdViewModel
import app.ui.dialog.BtnDialogFragment
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.permission.databinding.PermissionBinding
import support.text.StringDecoder

class PermissionDialogFragment : BtnDialogFragment() {
    lateinit var binding: PermissionBinding

    /**
     * Read by both listeners with !!, so it must not be set to null before a click.
     */
    @JvmField
    var target: String? = ""

    companion object {
        val args_key_title = ByteStringDecoder.decode(byteArrayOf(), 52)
        val args_key_info = ByteStringDecoder.decode(byteArrayOf(), 128)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PermissionBinding.inflate(inflater, container, false)

        val arguments = arguments
        // If the argument is missing or null, the layout's own text stays.
        var title = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 84))
        if (title != null) {
            binding.titleText.text = title
        }
        // The same variable is reused for the info text.
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 15))
        if (title != null) {
            binding.infoText.text = title
        }
        binding.settingsButton.setOnClickListener(SettingsClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))

        return binding
    }

    override fun getDialogWidth(): Int {
        val displayMetrics =
            BaseAppComponentHolder.baseAppComponent.context().resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 311 × 2.0 +
        // 0.5 = 622.5, which gives 622.
        val value: Int = (311 * displayMetrics + 0.5f).toInt()
        return value
    }

    override fun getDialogHeight(): Int {
        val displayMetrics =
            BaseAppComponentHolder.baseAppComponent.context().resources.displayMetrics.density
        // At density 2.75: 361 × 2.75 + 0.5 = 993.25, which gives 993.
        val value: Int = (361 * displayMetrics + 0.5f).toInt()
        return value
    }

    override val background: Drawable get() {
        // A new drawable is built on each access.
        return AdViewModel(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
