package app.ui.dialog

import androidx.databinding.ViewDataBinding

/** A button dialog whose binding is read back through getBinding(). */
abstract class BindingDialogFragment : BtnDialogFragment() {

    fun getBinding(): ViewDataBinding? = contentBinding

    fun setResultCode(code: Int) {
        setResult(code)
    }
}
