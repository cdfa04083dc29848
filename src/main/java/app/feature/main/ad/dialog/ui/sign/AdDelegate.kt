/*
 * When run, asks the dialog's SignViewModel to observe a status for the dialog's placement, and on
 * each emitted value sets RESULT_OK and dismisses the dialog.
 */
package app.feature.main.ad.dialog.ui.sign

import android.app.Activity
import androidx.lifecycle.Observer
import app.sign.ui.model.SignViewModel
import app.util.text.codec.bytes.ByteStringDecoder

internal class AdDelegate(
    private val dialog: SignDialogFragment
) : Runnable {
    /**
     * If observeStatus returns null, nothing is observed and the dialog stays open; the cast
     * throws if the view model is another type.
     */
    override fun run() {
        (dialog.viewModelLazy.value as SignViewModel).observeStatus(
            context = dialog.requireContext(),
            status = ByteStringDecoder.decode(byteArrayOf(), 136),
            placement = dialog.placement
        )?.observe(dialog,
            Observer {
                dialog.setResult(Activity.RESULT_OK)
                dialog.dismissAllowingStateLoss()
            })
    }
}
